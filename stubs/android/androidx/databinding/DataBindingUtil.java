// Stand-in for androidx.databinding.DataBindingUtil (not served here): its mapper (a) holds the app's generated mapper, found by name as the generated code does.
package androidx.databinding;

public class DataBindingUtil {
    public static final MergedDataBinderMapper a = new MergedDataBinderMapper();

    static {
        try {
            a.addMapper((DataBinderMapper) Class.forName("com.mitalio.connect.DataBinderMapperImpl").getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's DataBinderMapperImpl is missing", e);
        }
    }
}
