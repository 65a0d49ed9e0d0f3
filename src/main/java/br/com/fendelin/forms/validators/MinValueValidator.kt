package br.com.fendelin.forms.validators

class MinValueValidator<T : Number>(
    override val message: String,
    private val minValue: T
) : Validator<T?> {

    private val validationMessage =
        ValidationMessage(message, ValidationTypes.MIN_VALUE)

    override fun validationMessage(): ValidationMessage { return validationMessage }

    /**
     * Both sides are compared as Double, so mixed number types work, and the bound is inclusive.
     */
    override fun isValid(input: T?) = input != null && input.toDouble() >= minValue.toDouble()
}
