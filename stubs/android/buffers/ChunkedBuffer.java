// Stand-in for RxJava 2 AppendOnlyLinkedArrayList with capacity 4 (not served here): chunks of 4 items, the 5th slot links the next chunk.
package buffers;

public final class ChunkedBuffer {
    public final Object[] head = new Object[5];
    public Object[] tail = head;
    public int offset;
}
