/*
 * Helpers and top-level mutable values for this package. The three functions return their argument
 * unchanged, and AnalyticsReporter only carries a fixed tag string. Every var is a single
 * process-wide value starting at zero, a blank string, a space or false; any code in the package
 * that assigns one changes what every other reader sees, and none of them is guarded against
 * concurrent writes.
 */
package plan.unfairly.drocp

// Top-level state and helpers that this package's files read and that were declared nowhere.
// decodeString returns its argument unchanged: nothing is decoded here.
fun decodeString(s: String): String = s

/**
 * Returns its argument unchanged, so a key passed through it is used exactly as written.
 */
fun key(s: String): String = s

/**
 * Returns its argument unchanged; it is a function, separate from the tag property of
 * AnalyticsReporter.
 */
fun tag(s: String): String = s

/**
 * A singleton holding only its own name as a tag string.
 */
object AnalyticsReporter {
    val tag: String = "AnalyticsReporter"
}

/**
 * String values, all starting empty; names shared with plan.unfairly.crypto, such as expectedHost,
 * are separate variables there.
 */
var baseUrl: String = ""
var currentKey: String = ""
var deviceName: String = ""
var expectedHost: String = ""
var extraText: String = ""
var fallbackText: String = ""
var lastPath: String = ""
var lastSegment: String = ""
var limitText: String = ""
var lookupText: String = ""
var modeName: String = ""
var pathSegment: String = ""
var prefixKey: String = ""
var prefixText: String = ""
var primaryText: String = ""
var referrerText: String = ""
var remainderText: String = ""
var requestText: String = ""
var sourceUrl: String = ""
var strippedText: String = ""
var token: String = ""
var trimmedText: String = ""
var upperKey: String = ""
var upperText: String = ""
var workingText: String = ""
/**
 * Long values, all starting at 0L; elapsed, retryDelay and timeoutMillis here are separate from
 * the same names in plan.unfairly.crypto.
 */
var accumulatedDelta: Long = 0L
var accumulator: Long = 0L
var anotherTimeStamp: Long = 0L
var backoffMillis: Long = 0L
var balanceTotal: Long = 0L
var balanceValue: Long = 0L
var baseOffset: Long = 0L
var configStep: Long = 0L
var counter: Long = 0L
var counterB: Long = 0L
var counterTotal: Long = 0L
var elapsed: Long = 0L
var elapsedOffset: Long = 0L
var extraMillis: Long = 0L
var intervalMillis: Long = 0L
var limitValue: Long = 0L
var maxAttempts: Long = 0L
var referrerCount: Long = 0L
var remaining: Long = 0L
var reportOffset: Long = 0L
var reserveValue: Long = 0L
var retryDelay: Long = 0L
var runningTotal: Long = 0L
var stepSize: Long = 0L
var tallyValue: Long = 0L
var timeoutMillis: Long = 0L
var typeTag: Long = 0L
/**
 * Char values, all starting as a space character.
 */
var baseChar: Char = ' '
var counterChar: Char = ' '
var currentChar: Char = ' '
var cursorChar: Char = ' '
var deltaChar: Char = ' '
var fallbackChar: Char = ' '
var indexChar: Char = ' '
var keyChar: Char = ' '
var limitChar: Char = ' '
var nextChar: Char = ' '
var offsetChar: Char = ' '
var postfixChar: Char = ' '
var prefixChar: Char = ' '
var reportChar: Char = ' '
var separatorChar: Char = ' '
var shiftChar: Char = ' '
var shiftedChar: Char = ' '
var sourceChar: Char = ' '
var titleChar: Char = ' '
/**
 * Boolean values, all starting false.
 */
var containsFlag: Boolean = false
var deviceKnown: Boolean = false
var enabledFlag: Boolean = false
var filledFlag: Boolean = false
var flagged: Boolean = false
var matchFlag: Boolean = false
var modeEnabled: Boolean = false
var modeFlag: Boolean = false
var nonEmptyFlag: Boolean = false
var orderFlag: Boolean = false
var rangeFlag: Boolean = false
var readyFlag: Boolean = false
var sendEnabled: Boolean = false
var sentFlag: Boolean = false
var shouldRetry: Boolean = false
var syncFlag: Boolean = false
/**
 * Int values, both starting at 0.
 */
var errorCode: Int = 0
var defaultErrorCode: Int = 0
