/*
 * Declares what a matcher implementation must supply: two boolean checks that each take a
 * Candidate, and one method that builds a MatchResult from a MatchSource.
 */
package app.matching;

import candidates.Candidate;
import results.MatchResult;
import sources.MatchSource;

public abstract interface ItemMatcher
{
  public abstract boolean matchesStart(Candidate candidate);
  
  public abstract boolean matchesEnd(Candidate candidate);
  
  public abstract MatchResult createResult(MatchSource source);
}
