/*
 * The text of one regex group; MatchGroups.get builds one only for non-null text.
 */
package regex;

public final class MatchGroup {
    public final String value;

    public MatchGroup(String value) {
        this.value = value;
    }
}
