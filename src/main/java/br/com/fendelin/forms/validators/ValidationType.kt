/*
 * Marker type with no members that tags the kind of validation check.
 */
package br.com.fendelin.forms.validators

interface ValidationType
