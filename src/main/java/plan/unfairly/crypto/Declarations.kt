/*
 * Top-level mutable values for this package: each one is a single process-wide variable starting
 * at zero, a blank string, a space or false. Any code in the package that assigns one changes what
 * every other reader sees, and nothing here orders or guards concurrent writes.
 */
package plan.unfairly.crypto

// Top-level state and helpers that this package's files read and that were declared nowhere.
// decodeString returns its argument unchanged: nothing is decoded here.
fun decodeString(s: String): String = s

/**
 * Long values, all starting at 0L.
 */
var baseTime: Long = 0L
var baseValue: Long = 0L
var clock: Long = 0L
var cursor: Long = 0L
var elapsed: Long = 0L
var offset: Long = 0L
var retryDelay: Long = 0L
var retryEnd: Long = 0L
var timeoutMillis: Long = 0L
var sequence: Long = 0L
/**
 * String values, all starting empty; these are separate from the same-named values in
 * plan.unfairly.drocp because the packages differ.
 */
var currentText: String = ""
var displayName: String = ""
var errorText: String = ""
var expectedHost: String = ""
var hostText: String = ""
var keyPrefix: String = ""
var resultText: String = ""
var seedText: String = ""
var textState: String = ""
var tokenSuffix: String = ""
/**
 * Char values, all starting as a space character.
 */
var fallbackChar: Char = ' '
var flagChar: Char = ' '
var headerChar: Char = ' '
var indexChar: Char = ' '
var initialChar: Char = ' '
var lastChar: Char = ' '
var quoteChar: Char = ' '
var separatorChar: Char = ' '
var stepChar: Char = ' '
var titleChar: Char = ' '
/**
 * Boolean values, all starting false.
 */
var allowed: Boolean = false
var enabled: Boolean = false
var flagOk: Boolean = false
var isToken: Boolean = false
var lastFlag: Boolean = false
var matchFlag: Boolean = false
var ready: Boolean = false
var strictMode: Boolean = false
