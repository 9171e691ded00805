package app.vpn.core

/**
 * Exception thrown when attempting to cast null to a non-null type.
 */
class NullCastException : ClassCastException("null cannot be cast to non-null type T")
