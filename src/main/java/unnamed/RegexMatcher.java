/*
 * Tests a string against a fixed pattern and returns the boolean boxed, so it works as a
 * one-argument predicate.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Accepts the strings that read as actor paths (protocol://system/...), the only ones the path
 * tree can parse.
 */
public final class RegexMatcher extends AbstractFunction1 implements asE {
   private static final Pattern ACTOR_PATH = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]+(/.*)?$");

   public final boolean matches(final String path) {
      return ACTOR_PATH.matcher(path).matches();
   }

   @Override
   public final Object apply(final Object v1) {
      return NumberBoxer.box(this.matches((String)v1));
   }

   public RegexMatcher(final ModelBuilder outer) {
   }
}
