package format

import java.util.Locale

/**
 * Short text for a count, with mode digits after the point: 1234567 is 1.23M when mode is 2.
 */
class NumberFormatter(private val mode: Int) {

    fun format(count: Long): String {
        var value = count.toDouble()
        var suffix = -1
        // Stops at T: 10^15 is 1000.00T with mode 2.
        while (Math.abs(value) >= 1000 && suffix < SUFFIXES.length - 1) {
            value /= 1000
            suffix++
        }
        // Counts under 1000 in size, negative ones included, print as plain integers with no
        // point.
        return if (suffix < 0) count.toString()
        else String.format(Locale.US, "%.${mode}f%c", value, SUFFIXES[suffix])
    }

    companion object {
        private const val SUFFIXES = "KMBT"
    }
}
