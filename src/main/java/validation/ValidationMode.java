package validation;

/** The ways a copy of the app can be checked; no check is defined in this source. */
public enum ValidationMode {
}
