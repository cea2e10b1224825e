/*
 * Each constant is a strategy for deciding whether an enum constant matches a given name, and
 * check hands the call to the function that constant wraps. The camel-case policy first splits the
 * name into space-separated words, then reuses the underscores-to-spaces policy for the final
 * case-insensitive comparison.
 */
package com.dradario.custompromos.annotations.model;

public enum NamePolicy implements NameChecker {
    EQUALS(new NameChecker.Func() {
        @Override
        public boolean call(Enum e, String name) {
            return e.name().equals(name);
        }
    }),
    IGNORE_CASE(new NameChecker.Func() {
        @Override
        public boolean call(Enum e, String name) {
            return e.name().equalsIgnoreCase(name);
        }
    }),
    UNDERSCORES_TO_CAMELCASE(new NameChecker.Func() {
        @Override
        public boolean call(Enum e, String name) {
            // Inserts a break before an uppercase letter that starts a word after other capitals
            // ("HTTPServer" gives "HTTP Server"), before any capital that follows a non-capital,
            // and between a letter and a non-letter. So "sessionTimeout" becomes "session
            // Timeout", which matches SESSION_TIMEOUT.
            String regex = String.format("%s|%s|%s", "(?<=[A-Z])(?=[A-Z][a-z])", "(?<=[^A-Z])(?=[A-Z])", "(?<=[A-Za-z])(?=[^A-Za-z])");
            String replaced = name.replaceAll(regex, " ");
            // This refers to a constant declared later, which is fine because it runs only when
            // check is called, after all constants exist.
            return UNDERSCORES_TO_SPACES.check(e, replaced);
        }
    }),
    UNDERSCORES_TO_SPACES(new NameChecker.Func() {
        @Override
        public boolean call(Enum e, String name) {
            return e.name().replaceAll("_", " ").equalsIgnoreCase(name);
        }
    });

    private Func funImpl;

    NamePolicy(Func f) {
        funImpl = f;
    }

    @Override
    public <T extends Enum<T>> boolean check(T enumEntry, String name) {
        return funImpl.call(enumEntry, name);
    }
}
