// Stand-in for androidx.fragment.app.FragmentActivity (not served here): hosts a FragmentManager that follows the activity's state and pops its back stack on back.
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentActivity extends androidx.activity.k_2 {
    final L_2 fragments = new L_2(this);

    public L_2 getSupportFragmentManager() { return fragments; }

    public L_2 s() { return fragments; }

    @Override
    public android.view.View onCreateView(android.view.View parent, String name, android.content.Context context, android.util.AttributeSet attrs) {
        if (!name.equals("fragment")) return super.onCreateView(parent, name, context, attrs);
        String className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        return fragments.inflateTag(className != null ? className : attrs.getAttributeValue(null, "class"), attrs);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveAll(androidx.lifecycle.Lifecycle.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments reach RESUMED here, in onResume; the androidx FragmentActivity does this
        // later, in onPostResume through onResumeFragments.
        fragments.moveAll(androidx.lifecycle.Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveAll(androidx.lifecycle.Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveAll(androidx.lifecycle.Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveAll(androidx.lifecycle.Lifecycle.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        fragments.y(true);
        if (!fragments.popBackStackImmediate()) super.onBackPressed();
    }
}
