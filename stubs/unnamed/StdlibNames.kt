/*
 * Hands on to kotlin-stdlib's pieces under the names that the files use, where the stdlib's own
 * are internal or named otherwise.
 */
package unnamed

/** Appends each of suffixes to a prefix string, giving one string per suffix; kind is the lambda's id. */
class AppendEach(val suffixes: List<*>, val kind: Int) : (Any?) -> Sequence<*> {
    override fun invoke(prefix: Any?): Sequence<*> = suffixes.asSequence().map { "$prefix $it" }
}

object Sentinels {
    /** The marker of a flow that holds no value yet. */
    @JvmField
    val NO_VALUE: Any = Any()
}

/** kotlin's DelimitedRangesSequence as RegexSplitIterator reads it: the input and the function that finds the next delimiter (index and length, or null). */
class SplitSequence(@JvmField val input: CharSequence, @JvmField val nextMatch: (Any?, Any?) -> Any?)

/** kotlin's read-only collection marker. */
interface ReadOnlyMarker

/** The slot table pieces that a group iterator holds (RegexSplitIterator's second form). */
class GroupTable(@JvmField val version: Int)

class GroupSourceInfo

class GroupPath

/*
 * The codec singletons that CodecDefaults builds once: a primary and a secondary codec from their
 * factories, and a default one keyed by a code.
 */
object PrimaryCodecFactory

object SecondaryCodecFactory

class PrimaryCodec(factory: PrimaryCodecFactory)

class SecondaryCodec(factory: SecondaryCodecFactory)

class CodecKey(code: Byte)

class DefaultCodec(key: CodecKey, flags: Byte)

/** Compose's MutableState under the obfuscated name that UserPhraseUi casts to. */
typealias rt0 = MutableState

/** kotlin's EnumEntries of an enum, as its entries field holds them. */
class KeyEntries(values: Array<out Enum<*>>) : List<Enum<*>> by values.asList()

/** kotlin's MapBuilder: filled, then sealed (frozen) so that it takes no more entries; empty is the shared empty one. */
class KeyLookup(capacity: Int) {
    private var map: MutableMap<String, Any?> = LinkedHashMap(capacity)
    @JvmField var frozen = false
    @JvmField var size = 0

    fun put(key: String, value: Any?) {
        map[key] = value
        size = map.size
    }

    fun seal() {
        map = java.util.Collections.unmodifiableMap(map)
    }

    companion object {
        @JvmField
        val empty = KeyLookup(0).apply { seal(); frozen = true }
    }
}

/** kotlin's mapOf of pairs, as KeyCodes builds its punctuation map from ChoiceItems. */
object MapUtils {
    @JvmStatic
    fun mapOf(vararg pairs: ChoiceItem): Map<String, String> = pairs.associate { it.label to it.value }
}
