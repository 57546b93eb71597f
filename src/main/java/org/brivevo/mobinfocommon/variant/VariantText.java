/*
 * Turns raw variant keys into display labels and decides whether a label would only repeat the
 * mob's base race name. titleCase removes a namespace-style prefix and rejects unusable text. It
 * then splits the rest into words and capitalises each one through capitalise and allUpper.
 * alreadyNamesMob splits both names with splitWords and combines two checks: a stem test in
 * anyWordRelates, which uses isCompound for suffixes, and an exact-token test. Every method is
 * static and keeps no state, and all case conversion uses Locale.ROOT.
 */
package org.brivevo.mobinfocommon.variant;

import java.util.Locale;

/**
 * Pure text utilities for deriving and comparing variant names.
 *
 * <p>Two concerns live here:
 *
 * <ul>
 *   <li><b>Title-casing</b> a raw machine key such as {@code "GOLDEN"} or {@code
 *       "elder_guardian:ponder"} into a display label: {@code "Golden"} and {@code "Ponder"}.
 *   <li><b>Redundancy</b>: a variant that would only restate the mob must be dropped, since the mob
 *       name is already printed alongside it.
 * </ul>
 *
 * <h2>Redundancy rule</h2>
 *
 * <p>Tokenise both names on whitespace. A variant is treated as redundant if any pair of tokens (one
 * from each string) matches one of these:
 *
 * <ul>
 *   <li><b>Prefix</b>: a race word starts with a variant word and is longer than it.
 *   <li><b>Compound suffix</b>: a race word ends with a variant word, and both the variant word and
 *       the rest of the race word are at least {@value #MIN_COMPOUND_REMAINDER} letters long.
 *   <li><b>Whole word</b>: a race word equals a variant word.
 * </ul>
 *
 * <p>Judging is case-insensitive and whitespace-normalised. If either input is null, returns
 * {@code false} (keep the variant).
 */
public final class VariantText {

  private VariantText() {}

  /** Minimum length of both halves of a compound word for the suffix rule to fire. */
  private static final int MIN_COMPOUND_REMAINDER = 4;

  /**
   * True if the variant already names the mob inside the base race's name, so prepending it would
   * stutter. False if either input is null, or the variant is free-standing ({@code "Albino"} on a
   * Horse, {@code "Purpur"} on a Shulker).
   */
  public static boolean alreadyNamesMob(String variantDisplay, String vanillaBaseRace) {
    if (variantDisplay == null || vanillaBaseRace == null) {
      return false;
    }
    // The prefix test skips words that are equal, so the whole-word check covers that case. Its
    // arguments are in the other order, but equality works both ways. Example: variant "Frost"
    // against race "Frostmaw" returns true through the prefix test.
    return anyWordRelates(variantDisplay, vanillaBaseRace) || anyWholeWordIn(vanillaBaseRace, variantDisplay);
  }

  /**
   * Stem relation: one word of {@code words} starts a <em>different</em> word of {@code text}
   * ({@code "Frost"} opens {@code "Frostmaw"}), or ends a word of it as a substantial compound half.
   */
  private static boolean anyWordRelates(String words, String text) {
    for (String w : splitWords(words)) {
      for (String t : splitWords(text)) {
        if (t.startsWith(w) && !t.equals(w)) {
          return true;
        }
        // Example: "wolf" at the end of "stonewolf" leaves five letters before it, so it counts.
        // "maw" at the end of "frostmaw" is only three letters long, so it does not.
        if (t.endsWith(w) && isCompound(t, w)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True when both {@code part} and the remainder of {@code whole} before it are at least
   * {@value #MIN_COMPOUND_REMAINDER} characters long.
   */
  private static boolean isCompound(String whole, String part) {
    return whole.length() - part.length() >= MIN_COMPOUND_REMAINDER && part.length() >= MIN_COMPOUND_REMAINDER;
  }

  /** True if any whitespace-delimited token of {@code words} appears as a token of {@code text}. */
  private static boolean anyWholeWordIn(String words, String text) {
    for (String w : splitWords(words)) {
      for (String t : splitWords(text)) {
        if (w.equals(t)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Splits {@code text} on whitespace, lowercased and trimmed; blank text gives no tokens. */
  private static String[] splitWords(String text) {
    // Locale.ROOT makes lowercasing the same whatever the default locale is. Trimming first means
    // the split never gives a leading empty token.
    String normalized = text.trim().toLowerCase(Locale.ROOT);
    if (normalized.isEmpty()) {
      return new String[0];
    }
    return normalized.split("\\s+");
  }

  /**
   * Title-cases a raw variant token for display: strips everything up to the first colon
   * ({@code "elder_guardian:ponder"} → {@code "Ponder"}), splits on spaces/underscores/dashes, and
   * capitalises each word, lowercasing all-caps words so they display naturally (e.g.
   * {@code "CREEPER:ELECTRIC"} → {@code "Electric"}, {@code "TNT"} → {@code "Tnt"}). Returns
   * {@code null} for null or blank input, text longer than 48 characters, text containing a
   * {@code '/'}, or text without any letter.
   */
  public static String titleCase(String variant) {
    if (variant == null) {
      return null;
    }
    String s = variant.trim();
    int colon = s.indexOf(':');
    // Only the first colon is cut, so "a:b:c" keeps "b:c".
    if (colon >= 0) {
      s = s.substring(colon + 1).trim();
    }
    // These limits are checked after the prefix is removed, so the length counts only the text
    // that remains.
    if (s.isEmpty() || s.length() > 48 || s.indexOf('/') >= 0) {
      return null;
    }
    boolean hasLetter = false;
    for (int i = 0; i < s.length(); i++) {
      if (Character.isLetter(s.charAt(i))) {
        hasLetter = true;
        break;
      }
    }
    if (!hasLetter) {
      return null;
    }
    StringBuilder out = new StringBuilder();
    for (String part : s.split("[_\\-\\s]+")) {
      // A leading separator, as in "_red", makes split return an empty first element. Skipping it
      // keeps a stray space out of the result.
      if (part.isEmpty()) {
        continue;
      }
      if (out.length() > 0) {
        out.append(' ');
      }
      // Example: "golden_apple" splits into "golden" and "apple" and becomes "Golden Apple".
      out.append(capitalise(part));
    }
    return out.length() == 0 ? null : out.toString();
  }

  /**
   * Capitalises one word, lowercasing the rest of all-caps words so they display as plain title
   * case: {@code "TNT"} → {@code "Tnt"}. Other words only have their first character uppercased:
   * {@code "Anu"} stays {@code "Anu"}, {@code "iron"} becomes {@code "Iron"}.
   */
  private static String capitalise(String word) {
    // This needs a non-empty word, which titleCase guarantees by skipping empty parts. A word with
    // no letters, such as "42", counts as all-caps, but lowercasing leaves it unchanged.
    String head = word.substring(0, 1).toUpperCase(Locale.ROOT);
    String tail = word.substring(1);
    if (allUpper(word)) {
      tail = tail.toLowerCase(Locale.ROOT);
    }
    return head + tail;
  }

  /** True when every letter in {@code s} is uppercase ({@code "TNT"} → true; {@code "Anu"} → false). */
  private static boolean allUpper(String s) {
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Digits and other non-letters are ignored, so "B2" counts as all-caps.
      if (Character.isLetter(c) && !Character.isUpperCase(c)) {
        return false;
      }
    }
    return true;
  }
}
