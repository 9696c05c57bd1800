/*
 * Declares mutable package-level values used as plain globals. Each Char initializer throws unless
 * its decoded string has exactly one character.
 */
package plan.unfairly.drocp

var separator: Char = (decodeString("").single())

var prefix: String = decodeString("")

var suffix: String = decodeString("")

var marker: Char = (decodeString("").single())

var maxCount: Long = 9119L

var delimiter: String = decodeString("")

var interval: Long = 3700L
