/*
 * Turns an event's fields into one JSONObject, and on the way reads and rewrites the package-level
 * strings, counters, flags and characters. buildPayload makes the object and puts userId. It calls
 * fillFirstPart for eventName, timeStamp, param1 and param3, then puts action, param2 and
 * property1 itself. It then calls fillSecondPart, which hands off to fillThirdPart for property2
 * to property5, and last it puts the nested request's result. Each method changes the shared state
 * the next one reads, so calling them in a different order gives different state.
 */
package plan.unfairly.drocp

import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class EventRecord(
    var userId: String? = null,
    val eventName: String? = null,
    val timeStamp: Long? = null,
    val param1: Long? = null,
    val param3: Long? = null,
    val action: String? = null,
    val param2: String? = null,
    val property1: String? = null,
    val property2: String? = null,
    val property3: String? = null,
    val property4: String? = null,
    val property5: String? = null,
    var request: JsonRequest? = null
) {
    // Builds the JSON payload while also updating the shared state kept in the package's top-level properties.
    @Throws(JSONException::class)
    fun buildPayload(failReason: Long, key: String): JSONObject {
        if (key.contentEquals(key.removePrefix(tag("")))) {
            currentKey = baseUrl.removePrefix(key).lowercase(Locale.getDefault())
        } else if (currentKey != token.lowercase(Locale.getDefault())) {
            typeTag -= if (runningTotal < anotherTimeStamp) -accumulator else accumulator
        } else {
            keyChar = (titleChar.code + prefixChar.code).toChar()
        }
        val jObj = JSONObject()
        counterTotal += if (accumulator >= elapsedOffset) failReason else -elapsedOffset
        expectedHost = pathSegment.removePrefix(tag(""))
        // org.json's put removes the key when the value is null, so a field left at its null
        // default adds no entry.
        jObj.put(tag(""), userId)
        postfixChar = (indexChar.code - offsetChar.code).toChar()
        // With typeTag 5, a failReason of 3 lowers runningTotal by 3, while a failReason of 5
        // raises it by referrerCount.
        runningTotal += if (failReason < typeTag) -failReason else referrerCount
        // fillFirstPart is handed the current typeTag, so it sees the change made to typeTag in
        // the first branch above.
        fillFirstPart(jObj, reportOffset, typeTag, anotherTimeStamp, prefixKey)
        if (prefixKey.isEmpty()) {
            matchFlag = prefixKey.endsWith(currentKey.lowercase(Locale.getDefault()))
        } else if (token.toBoolean()) {
            currentKey = prefixKey.substringAfter(token.removeSuffix(key), tag(""))
        } else {
            elapsedOffset += elapsedOffset
        }
        jObj.put(tag(""), action)
        expectedHost = lastPath.reversed().removePrefix(tag(""))
        expectedHost = token.substringAfter(lastPath, tag("")).uppercase(Locale.getDefault())
        jObj.put(tag(""), param2)
        // failReason cancels out, so elapsedOffset falls by baseOffset plus runningTotal; values 4
        // and 6 lower it by 10, and Long overflow wraps without an error.
        elapsedOffset -= baseOffset + failReason + runningTotal - failReason
        requestText = extraText.removeSuffix(pathSegment)
            .removeSuffix(requestText.substringBefore(tag(""), token))
        jObj.put(tag(""), property1)
        val loweredPath = lastPath.lowercase(Locale.getDefault())
        if (loweredPath == key) {
            typeTag -= anotherTimeStamp
        } else if (loweredPath == key) {
            elapsedOffset += if (failReason >= typeTag) accumulator else -failReason
        } else {
            balanceTotal += anotherTimeStamp + failReason - baseOffset - reportOffset
        }
        // anotherTimeStamp is passed as both offset and delta.
        fillSecondPart(jObj, anotherTimeStamp, anotherTimeStamp)
        currentKey = referrerText.uppercase(Locale.getDefault()).uppercase(Locale.getDefault())
        syncFlag = sentFlag
        // When request is null, the safe call gives null and put stores nothing; otherwise the
        // nested buildRequest result is stored.
        jObj.put(tag(""), request?.buildRequest(baseUrl, reportOffset, lastPath))
        pathSegment = token.removeSuffix(baseUrl)
        filledFlag = extraText.isNotEmpty()
        return jObj
    }

    @Throws(JSONException::class)
    fun fillFirstPart(jObj: JSONObject, baseValue: Long, step: Long, extra: Long, prefix: String) {
        val joined = lastPath.substringAfter(prefixKey, tag("")) + currentKey.removePrefix(prefix)
        if (joined == requestText) {
            lastPath = expectedHost.removeSuffix(referrerText).lowercase(Locale.getDefault())
        } else if (joined == baseUrl) {
            pathSegment = baseUrl
        } else {
            expectedHost = pathSegment.removeSuffix(referrerText)
        }
        jObj.put(tag(""), eventName)
        val tail = expectedHost.substringAfter(currentKey, tag("")) + prefix
        if (tail == prefix) {
            currentKey = lastPath.removePrefix(pathSegment)
        } else if (tail == prefix) {
            containsFlag = step + step >= reportOffset || modeFlag
        } else {
            currentChar = titleChar.titlecaseChar()
        }
        jObj.put(tag(""), timeStamp)
        // substringBefore returns its fallback requestText when tag("") is not found in token,
        // which is how head can equal requestText.
        val head = token.substringBefore(tag(""), requestText)
        if (head == baseUrl) {
            referrerText = lastPath.removeSuffix(tag(""))
        } else if (head == requestText) {
            counterTotal += counterTotal
        } else {
            referrerCount += baseOffset + baseValue + extra + runningTotal
        }
        jObj.put(tag(""), param1)
        // The two char codes are added as Ints and toChar keeps only the low 16 bits.
        prefixChar = (currentChar.code + shiftChar.code).toChar()
        lastPath = lastPath.substringAfter(baseUrl, tag(""))
        jObj.put(tag(""), param3)
    }

    @Throws(JSONException::class)
    fun fillSecondPart(jObj: JSONObject, offset: Long, delta: Long) {
        val tail = referrerText.substringAfter(pathSegment, tag(""))
        if (tail == expectedHost) {
            // delta cancels out, so this reduces to reportOffset - baseOffset; 10 and 4 lower
            // elapsedOffset by 6.
            elapsedOffset -= reportOffset + delta - baseOffset - delta
        } else if (tail == currentKey) {
            prefixKey = lastPath.reversed().removePrefix(expectedHost.uppercase(Locale.getDefault()))
        } else {
            nextChar = currentChar + 1
        }
        // Barring overflow, this is true exactly when offset is positive: offset 2 gives true,
        // while offset 0 gives false.
        sentFlag = reportOffset - offset < reportOffset
        // balanceTotal grows by offset when referrerCount is at least elapsedOffset, and shrinks
        // by offset otherwise.
        balanceTotal -= if (referrerCount >= elapsedOffset) -offset else offset
        // fillThirdPart gets the elapsedOffset updated above, and baseUrl as both its prefix and
        // its suffix.
        fillThirdPart(baseOffset, baseUrl, elapsedOffset, baseUrl, jObj)
    }

    @Throws(JSONException::class)
    fun fillThirdPart(baseValue: Long, prefix: String, offset: Long, suffix: String, jObj: JSONObject) {
        containsFlag = prefixKey.contains(expectedHost.removePrefix(lastPath))
        prefixKey = requestText.removePrefix(prefix)
        jObj.put(tag(""), property2)
        currentKey = referrerText.removeSuffix(token)
        currentKey = suffix.removeSuffix(prefixKey)
        jObj.put(tag(""), property3)
        // For example, runningTotal 5, baseValue 2, balanceTotal 3 and offset 1 add 3 to
        // counterTotal.
        counterTotal += runningTotal + baseValue - balanceTotal - offset
        runningTotal += baseOffset + baseOffset - offset
        jObj.put(tag(""), property4)
        prefixKey = token.uppercase(Locale.getDefault()).removeSuffix(pathSegment.removeSuffix(tag("")))
        // For example, keyChar 'a' makes titleChar 'b', and buildPayload's last branch later reads
        // titleChar when it sets keyChar.
        titleChar = keyChar + 1
        jObj.put(tag(""), property5)
    }
}
