/*
 * Validates strings as 24-hour times split by the given divider, reporting failures as
 * HOUR_FORMAT.
 */
package br.com.fendelin.forms.validators

class HoursValidator(override val message: String,
                     val divider: String
) : Validator<String?> {

    override fun validationMessage(): ValidationMessage {
        return ValidationMessage(message, ValidationTypes.HOUR_FORMAT)
    }

    override fun isValid(input: String?): Boolean = input != null && runCatching {
        val splittedValue = input.split(divider)
        val hours = splittedValue.firstOrNull()?.toInt() ?: -1
        val minutes = splittedValue.lastOrNull()?.toInt() ?: -1
        // With divider ":", "23:59" passes while "24:00" and "1:2:3" fail; toInt errors such as
        // "a:b" end in false.
        splittedValue.size == 2 && hours in 0..23 && minutes in 0..59
    }.getOrElse { false }
}
