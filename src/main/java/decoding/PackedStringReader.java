package decoding;

/**
 * Reads integers packed into the chars of a string. A char below U+D800 is a
 * value on its own or ends one; any other char carries 13 more bits.
 */
public final class PackedStringReader {
  public final String data;
  public int          pos;

  public PackedStringReader( String data ) {
    this.data = data;
    this.pos = 0;
  }

  public PackedStringReader( int pos, String data ) {
    this.pos = pos;
    this.data = data;
  }

  /**
   * Each char at or above U+D800 adds its low 13 bits, and the first char below U+D800 ends the
   * value. For example, U+E001 then U+0002 gives 1 | 2<<13 = 16385.
   */
  public int nextValue() {
    char c = data.charAt( pos++ );

    if ( c >= '\uD800' ) {
      int v = c & 0x1FFF;
      for ( int pow = 13;; pow += 13 ) {
        c = data.charAt( pos++ );
        if ( c < '\uD800' ) {
          return v | c << pow;
        }
        else {
          v |= ( c & 0x1FFF ) << pow;
        }
      }
    }
    else {
      return c;
    }
  }
}
