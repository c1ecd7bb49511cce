package com.intuit.spc.authorization.handshake.internal

internal object ParamValidator {
    /**
     * This `void` method performs blank `null` and empty check on the provided string
     *
     * @param variable     String to perform validation on
     * @param variableName String name to display on the exception
     * @throws IllegalArgumentException throw this exception when
     * condition fails
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun checkIsNotNullOrEmptyString(variable: String?, variableName: Any) {
        // Runs first so the non-null assertion on the next line cannot throw a
        // NullPointerException.
        checkIsNotNull(variable, variableName)
        if (variable!!.isEmpty()) {
            throw IllegalArgumentException(variableName.toString())
        }
    }

    /**
     * This `void` method performs blank null or contains only whitespace check on the provided string
     *
     * @param variable     String to perform validation on
     * @param variableName String name to display on the exception
     * @throws IllegalArgumentException throw this exception when
     * condition fails
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun checkIsNotNullOrWhitespaceOnlyString(variable: String?, variableName: Any) {
        checkIsNotNull(variable, variableName)
        // isBlank also rejects the empty string, so "" and "   " both fail here.
        if (variable!!.isBlank()) {
            throw IllegalArgumentException(variableName.toString())
        }
    }

    /**
     * This `void` method performs blank `null`, empty and whitespace check on the provided string
     *
     * @param variable     String to perform validation on
     * @param variableName String name to display on the exception
     * @throws IllegalArgumentException throw this exception when
     * condition fails
     */
    @Throws(IllegalArgumentException::class)
    fun checkIsNotNullOrContainWhitespace(variable: String?, variableName: Any) {
        // Stricter than the whitespace-only check: any whitespace character anywhere, such as "a
        // b", fails, not just an all-whitespace string.
        checkIsNotNull(variable, variableName)
        if (variable!!.isEmpty()) {
            throw IllegalArgumentException(variableName.toString())
        }

        // checking for whitespaces
        for (ch in variable.toCharArray()) {
            if (Character.isWhitespace(ch)) {
                throw IllegalArgumentException(variableName.toString())
            }
        }
    }

    /**
     * This `void` method performs blank `null` check on the provided variable
     *
     * @param variable     variable to perform blank null check on
     * @param variableName variable name to display on the exception
     * @throws IllegalArgumentException throw this exception when
     * condition fails
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun checkIsNotNull(variable: Any?, variableName: Any) {
        if (variable == null) {
            throw IllegalArgumentException(variableName.toString())
        }
    }

    /**
     * Validates that `actual` is greater than `comparisonValue` or throws an exception with `variableName`
     *
     * @throws IllegalArgumentException when `actual` is not greater than `comparisonValue`
     */
    @Throws(IllegalArgumentException::class)
    fun checkIsGreaterThan(actual: Long, comparisonValue: Long, variableName: Any) {
        // Equality fails too, so checkIsGreaterThan(0, 0, name) throws.
        if (actual <= comparisonValue) {
            throw IllegalArgumentException(variableName.toString())
        }
    }
}
