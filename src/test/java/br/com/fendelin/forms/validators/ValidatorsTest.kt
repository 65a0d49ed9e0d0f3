/*
 * Plain JUnit tests that pin the edge cases of each validator: which inputs pass, whether bounds
 * are inclusive, how null is treated, and which ValidationTypes constant each message carries.
 */
package br.com.fendelin.forms.validators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {

    @Test
    fun requiredFailsOnlyOnNullAndEmpty() {
        val validator = RequiredValidator("Required")
        assertFalse(validator.isValid(null))
        assertFalse(validator.isValid(""))
        // Whitespace counts as present; only null and the empty string fail.
        assertTrue(validator.isValid(" "))
        assertTrue(validator.isValid("Ana"))
        assertEquals(ValidationMessage("Required", ValidationTypes.REQUIRED), validator.validationMessage())
    }

    @Test
    fun minLengthIsInclusive() {
        val validator = MinLengthValidator("Too short", 3)
        // With a minimum of 3, "ab" (length 2) fails and "abc" (length 3) passes, so the bound is
        // inclusive.
        assertFalse(validator.isValid("ab"))
        assertTrue(validator.isValid("abc"))
        assertTrue(validator.isValid("abcd"))
        assertFalse(validator.isValid(null))
        assertEquals(ValidationTypes.MIN_LENGTH, validator.validationMessage().type)
    }

    @Test
    fun lengthPassesOnlyThatLength() {
        val validator = LengthValidator("Eight digits", 8)
        // Exactly eight characters passes; seven or nine both fail.
        assertTrue(validator.isValid("01310100"))
        assertFalse(validator.isValid("0131010"))
        assertFalse(validator.isValid("013101000"))
        assertFalse(validator.isValid(null))
        assertEquals(ValidationTypes.LENGTH, validator.validationMessage().type)
    }

    @Test
    fun minValueIsInclusiveAcrossNumberTypes() {
        // The threshold is a Double under the Number type, so the test checks Int 18 (below), Int
        // 19 (above) and Float 18.5f, which equals the threshold exactly and passes.
        val validator = MinValueValidator<Number>("Too low", 18.5)
        assertFalse(validator.isValid(18))
        assertTrue(validator.isValid(19))
        assertTrue(validator.isValid(18.5f))
        assertFalse(validator.isValid(null))
        assertEquals(ValidationTypes.MIN_VALUE, validator.validationMessage().type)
    }

    @Test
    fun hoursAcceptsOnlyHoursAndMinutesInRange() {
        val validator = HoursValidator("Invalid hour", ":")
        assertTrue(validator.isValid("9:30"))
        assertTrue(validator.isValid("23:59"))
        // Rejected in turn for hour 24, minute 60, a seconds part, non-digits, no separator and
        // null.
        listOf("24:00", "9:60", "9:30:00", "ab:cd", "930", null).forEach {
            // Passing the input as the assertion message names the case that failed.
            assertFalse(it, validator.isValid(it))
        }
        // The separator is configurable: with "h", "18h05" passes while the colon form no longer
        // does.
        assertTrue(HoursValidator("Invalid hour", "h").isValid("18h05"))
        assertFalse(HoursValidator("Invalid hour", "h").isValid("18:05"))
        assertEquals(ValidationTypes.HOUR_FORMAT, validator.validationMessage().type)
    }
}
