/*
 * Accepts non-null strings at least minLength characters long, so with minLength 3 "abc" passes
 * and "ab" fails, reported as MIN_LENGTH.
 */
package br.com.fendelin.forms.validators

class MinLengthValidator(
    override val message: String,
    private val minLength: Int
) : Validator<String?> {

    private val validationMessage =
        ValidationMessage(message, ValidationTypes.MIN_LENGTH)

    override fun validationMessage(): ValidationMessage { return validationMessage }

    override fun isValid(input: String?) = input != null && input.length >= minLength
}
