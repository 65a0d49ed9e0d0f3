/*
 * Pairs a failure text with the kind of check that produced it.
 */
package br.com.fendelin.forms.validators

data class ValidationMessage(val message: String, val type: ValidationType)
