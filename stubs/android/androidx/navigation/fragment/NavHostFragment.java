// Stand-in for androidx.navigation.fragment.NavHostFragment (not served here): a <fragment> in a layout whose app:navGraph (an XML resource) its NavController shows in the fragment's own container.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.List;
import navigation.NavController;
import navigation.NavGraph;
import navigation.NavViewFunctions;
import sequences.SequenceUtils;

public class NavHostFragment extends Fragment {
    private int id, graphId;
    private NavController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("navGraph")) graphId = attrs.getAttributeResourceValue(i, 0);
            if (attrs.getAttributeName(i).equals("id")) id = attrs.getAttributeResourceValue(i, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(id);
        controller = new NavController(requireActivity(), getParentFragmentManager(), id);
        view.setTag(controller);
        if (graphId != 0) controller.setGraph(NavGraph.inflate(getResources(), graphId));
        return view;
    }

    public static NavController findNavController(Fragment fragment) {
        if (fragment instanceof NavHostFragment) return ((NavHostFragment) fragment).controller;
        // Only the fragment itself and the parents of its view are checked; the real lookup also
        // walks up the parent fragments before it looks at views.
        List found = SequenceUtils.mapNotNull(SequenceUtils.generateSequence(fragment.getView(), NavViewFunctions.NEXT_PARENT), NavViewFunctions.FIND_NAV_CONTROLLER);
        if (found.isEmpty()) throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        return (NavController) found.get(0);
    }
}
