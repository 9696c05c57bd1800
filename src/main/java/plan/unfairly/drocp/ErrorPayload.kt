/*
 * Wraps one payload string and turns it into a one-entry JSONObject. Each call also rewrites
 * package-level counters and flags such as counter, timeoutMillis and backoffMillis, so repeated
 * calls depend on earlier ones.
 */
package plan.unfairly.drocp

import org.json.JSONObject

class ErrorPayload(
  val payload: String,
  ) {
  fun buildJson(text: String, endTime: Long): JSONObject {
    if (counter >= timeoutMillis - counter - baseOffset) {
      flagged = text.isNotEmpty() || flagged
    } else if (text == deviceName.reversed().toString()) {
      lastSegment = expectedHost.substringAfter(lastSegment, decodeString(""))
    } else {
      errorCode = defaultErrorCode
    }
    val jsonObject = JSONObject()
    // counter grows before the later checks, so the maxAttempts comparison below sees the new sum.
    counter = counter + (timeoutMillis + endTime + extraMillis)
    shouldRetry = deviceKnown || text.isBlank()
    jsonObject.put(decodeString(""), payload)
    backoffMillis -= if (timeoutMillis >= retryDelay) -endTime else retryDelay
    timeoutMillis -= if (maxAttempts > counter) -counter else maxCount
    return jsonObject
  }

}
