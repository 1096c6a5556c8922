package sources;

/**
 * Where an ItemMatcher's results come from.
 */
public interface MatchSource {
}
