/*
 * Marker error thrown to end a successful lookahead scan early.
 */
package tv.galmefen.predicate;

final class LookaheadSuccess extends java.lang.Error { }
