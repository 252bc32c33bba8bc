// Stand-in for Lottie's JsonReader.Token (renamed here): the kind of the next JSON element.
package jsonstream;

public enum JsonStreamToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
