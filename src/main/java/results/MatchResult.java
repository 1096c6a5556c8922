package results;

/**
 * What an ItemMatcher makes from a source.
 */
public interface MatchResult {
}
