/*
 * Contract for checking input of type T: isValid decides, validationMessage describes failure.
 */
package br.com.fendelin.forms.validators

interface Validator<T> {
    val message: String

    fun validationMessage(): ValidationMessage

    fun isValid(input: T): Boolean
}
