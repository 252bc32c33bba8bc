// Stand-in for kotlin.enums.EnumEntries (Kotlin stdlib, obfuscated name): the list of an enum's constants.
package W6;

import java.util.List;

public interface a_2<E extends Enum<E>> extends List<E> {
}
