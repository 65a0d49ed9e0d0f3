/*
 * Accepts non-null strings whose length equals the configured length exactly, reporting failures
 * with a LENGTH message built once.
 */
package br.com.fendelin.forms.validators

class LengthValidator(override val message: String,
                      private val length: Int
) : Validator<String?> {

    private val validationMessage = ValidationMessage(message, ValidationTypes.LENGTH)

    override fun validationMessage(): ValidationMessage { return validationMessage }

    override fun isValid(input: String?) = input != null && input.length == length
}
