package candidates;

/**
 * An item that an ItemMatcher tests at its start and end.
 */
public interface Candidate {
}
