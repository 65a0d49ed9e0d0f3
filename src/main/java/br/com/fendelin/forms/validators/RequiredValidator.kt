/*
 * Rejects only null and empty text, so a string holding just a space still passes; failures report
 * REQUIRED.
 */
package br.com.fendelin.forms.validators

class RequiredValidator(override val message: String) : Validator<String?> {

    private val validationMessage = ValidationMessage(message, ValidationTypes.REQUIRED)

    override fun validationMessage(): ValidationMessage { return validationMessage }

    override fun isValid(input: String?) = input != null && input != ""
}
