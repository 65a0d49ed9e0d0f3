/*
 * Provides one anonymous ValidationType object per rule, which validators attach to their
 * messages.
 */
package br.com.fendelin.forms.validators

class ValidationTypes {
    companion object {
        /**
         * With no members, markers differ only by identity; JvmStatic adds static getters for
         * Java.
         */
        @JvmStatic
        val REQUIRED: ValidationType = object : ValidationType {}
        @JvmStatic
        val MIN_LENGTH: ValidationType = object : ValidationType {}
        @JvmStatic
        val LENGTH: ValidationType = object : ValidationType {}
        @JvmStatic
        val MIN_VALUE: ValidationType = object : ValidationType {}
        @JvmStatic
        val HOUR_FORMAT: ValidationType = object : ValidationType {}
    }
}
