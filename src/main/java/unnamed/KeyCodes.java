/*
 * Builds static key tables once, when the class loads. It holds a list of three name prefixes, a
 * frozen lookup that finds every Keys entry by its lowercased name with or without underscores,
 * and a map from punctuation key names to the characters they type. The lookup is filled and
 * sealed before the punctuation map is built.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class KeyCodes
{
	public static final List keyPrefixes = ListUtils.listOf
	(
		new String[]
		{
			"dachen_cp26_",
			"hsu_",
			"et26_",
		}
	);

	public static final KeyLookup keysByName;

	public static final Map punctuationKeys;

	static
	{
		KeyLookup lookup = new KeyLookup (8);
		KeyEntries entries = Keys.entries;
		EntryIterator iterator = new EntryIterator (entries, (byte) 0);
		while (iterator.hasNext ())
		{
			// A name such as A_B is stored under both a_b and ab.
			Keys key = (Keys) iterator.next ();

			// each key is found by its lowercase name, with and without underscores
			String mapKey = key.name ().toLowerCase (Locale.ROOT);
			mapKey.getClass ();
			lookup.put (mapKey, key);

			mapKey = key.name ().toLowerCase (Locale.ROOT);
			mapKey.getClass ();

			String function_key_eliminated = mapKey.replace ("_", "");
			lookup.put (function_key_eliminated, key);
		}
		// The lookup is sealed and marked frozen after filling, so no entries are added
		// afterwards.
		lookup.seal ();
		lookup.frozen = true;

		int count = lookup.size;
		// When no entries were added, the shared empty lookup is used instead.
		keysByName = (count > 0) ? lookup : KeyLookup.empty;

		// Maps each punctuation key name to the single character it types.
		punctuationKeys = MapUtils.mapOf
		(
			new ChoiceItem ("GRAVE", "`"),
			new ChoiceItem ("MINUS", "-"),
			new ChoiceItem ("EQUALS", "="),
			new ChoiceItem ("LEFT_BRACKET", "["),
			new ChoiceItem ("RIGHT_BRACKET", "]"),
			new ChoiceItem ("BACKSLASH", "\\"),
			new ChoiceItem ("SEMICOLON", ";"),
			new ChoiceItem ("APOSTROPHE", "'"),
			new ChoiceItem ("COMMA", ","),
			new ChoiceItem ("PERIOD", "."),
			new ChoiceItem ("SLASH", "/")
		);
	}

}
