package app.util;

/** The reward coins, saved under "id" in the "AlienSettings" preferences. */
public final class RewardBalance {
    public static int points;
}
