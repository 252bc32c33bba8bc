/*
 * Hosts the login and sign-up navigation graph. onCreate sets the layout, binds the content views,
 * and finds the NavController by walking up from the fragment host view. It then requests
 * permissions with code 201 if any of the checked ones is missing. Back presses map the current
 * destination's p string to fixed destinations, and any other destination closes the activity.
 * onSupportNavigateUp handles a single-destination stack by relaunching a task stack through
 * NavDeepLinkBuilder, built from the graph's parents or the launch intent's deep-link ids;
 * otherwise it pops or defers to the superclass.
 */
package com.mitalio.connect.activity;

import binding.ActivityLoginBinding;

import collections.CollectionsHelper;
import collections.BackStack;
import collections.IntArrayUtils;

import work.BundleHelper;

import pairs.KeyValuePair;

import provider.ViewModelProviderFactory;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.mitalio.connect.R;

import compat.BaseActivity;

import content.PermissionCheck;
import permission.PermissionRequester;

import graphs.StartDestinationFinder;

import sequences.SequenceUtils;

import java.util.ArrayList;

import navigation.NavController;
import navigation.NavBackStackItem;
import navigation.NavDestinationMatch;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavViewFunctions;

import deeplink.NavDeepLinkBuilder;

public class LoginSingUpActivity extends BaseActivity {
    public NavController navController;
    public ActivityLoginBinding binding;

    @Override
    public final void onBackPressed() {

        // The first equal string wins. "fragment_complate_details" and "user_email_verify" go to
        // complateDetailsFragment, while "fragment_terms_condition", "fragment_user_sing_up" and
        // "login_with_password" go to termsOngoingFragment. In each case l receives the target id
        // and null.
        if(navController.f().p.equals("fragment_complate_details")){
            navController.l(R.id.complateDetailsFragment, null);
        }else if(navController.f().p.equals("fragment_terms_condition")){
            navController.l(R.id.termsOngoingFragment, null);
        }else if(navController.f().p.equals("fragment_user_sing_up")){
            navController.l(R.id.termsOngoingFragment, null);
        }
        else if(navController.f().p.equals("login_with_password")){
            navController.l(R.id.termsOngoingFragment, null);
        }
        else if(navController.f().p.equals("user_email_verify")){
            navController.l(R.id.complateDetailsFragment, null);
        }else {
            // Any other destination finishes the activity instead of moving within the graph.
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup);
        // Bind the views that were added to the content frame
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // A single child is bound directly; several are collected in order and bound together, so
        // the binding covers every view setContentView added.
        int childCount = contentView.getChildCount();
        MergedDataBinderMapper mapper = DataBindingUtil.a;
        ViewDataBinding dataBinding;
        if (childCount == 1) {
            dataBinding = mapper.b(contentView.getChildAt(childCount - 1));
        } else {
            View[] children = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                children[i] = contentView.getChildAt(i);
            }
            dataBinding = mapper.c(children);
        }
        binding = (ActivityLoginBinding) dataBinding;
        // Walk up from the host view to find its navigation controller
        View hostView = requireViewById(R.id.fragment);
        // The sequence starts at the host view and follows NEXT_PARENT, and FIND_NAV_CONTROLLER is
        // applied to each view. The first non-null result is kept, so the nearest view with a
        // controller wins.
        NavController navController1 = (NavController) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generateSequence(hostView, NavViewFunctions.NEXT_PARENT), NavViewFunctions.FIND_NAV_CONTROLLER));
        if (navController1 == null) {
            // If no view up the chain has a controller, this is fatal. The message shows a fixed
            // resource number rather than the id's name.
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362996");
        }
        navController = navController1;
        // The layout is set again from binding.c once the controller has been found.
        setContentView(binding.c);

        // A non-zero check result means that permission is missing. One missing permission
        // triggers a single request for the listed set with code 201.
        if (PermissionCheck.checkSelfPermission(this, Manifest.permission.CAMERA) != 0
                || PermissionCheck.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                || PermissionCheck.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0
                || PermissionCheck.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != 0
                || PermissionCheck.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0
                || PermissionCheck.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != 0) {
            PermissionRequester.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    201);
        }

    }

    // Navigates up, relaunching the task stack for deep links when this is the only destination
    @Override
    public final boolean onSupportNavigateUp() {
        // Every early return leaves this true; only the final superclass call can set it to false.
        boolean navigatedUp = true;
        NavController controller = navController;
        int destinationCount = controller.g();
        int index = 0;
        BackStack backQueue = controller.g_2;
        // When g() counts exactly one destination, nothing can be popped, so a stack is relaunched
        // instead.
        if (destinationCount == 1) {
            Activity activity = controller.b;
            Intent intent;
            BaseBundle extras;
            if (activity != null && (intent = activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }
            // Without a deepLinkIds extra, the target is found by searching the current
            // destination's parents.
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                NavDestination currentDestination = controller.f();
                int destinationId = currentDestination.t;
                // Climbs through n from the current destination. At each level, parent.x is
                // compared with the id of the level below, which starts as the current
                // destination's t; the first mismatch becomes the target.
                for (NavGraph parent = currentDestination.n; parent != null; parent = parent.n) {
                    if (parent.x != destinationId) {
                        Bundle args = new Bundle();
                        // When the launch intent has data, the intent is passed on, and any
                        // arguments matched against the top graph are merged in.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            NavGraph topGraph = controller.j(backQueue);
                            Intent activityIntent = activity.getIntent();
                            NavDestinationMatch match = topGraph.r(new ViewModelProviderFactory(activityIntent), true, topGraph);
                            if ((match != null ? match.arguments : null) != null) {
                                args.putAll(match.destination.d(match.arguments));
                            }
                        }
                        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(controller);
                        int parentId = parent.t;
                        // The builder's list is cleared and given only the parent's id, and v()
                        // runs when o is set. The extras go onto n before the stack starts.
                        ArrayList destinations = (ArrayList) builder.p;
                        destinations.clear();
                        destinations.add(new NavBackStackItem(parentId, null));
                        if (builder.o != null) {
                            builder.v();
                        }
                        ((Intent) builder.n).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        // Starts the new task stack, finishes the current activity, and reports
                        // that up was handled.
                        builder.c().startActivities();
                        if (activity != null) {
                            activity.finish();
                        }
                        return navigatedUp;
                    }
                    destinationId = parent.t;
                }
            } else if (controller.f) {
                Intent activityIntent = activity.getIntent();
                Bundle intentExtras = activityIntent.getExtras();
                int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                ArrayList ids = IntArrayUtils.toList(deepLinkIds);
                ArrayList deepLinkArgs = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                // The last id is the current destination, and it is removed along with its
                // argument bundle; for example, ids [A, B, C] leave [A, B], and C is compared with
                // the current destination.
                int destinationId = ((Number) ids.remove(ids.size() - 1)).intValue();
                if (deepLinkArgs != null) {
                    deepLinkArgs.remove(deepLinkArgs.size() - 1);
                }
                // If only one id came in, nothing is left to rebuild, and the method falls through
                // to the superclass.
                if (!ids.isEmpty()) {
                    NavDestination destination = NavController.d(destinationId, controller.h(), false);
                    // A graph id is replaced by its start destination's id before the comparison.
                    if (destination instanceof NavGraph) {
                        destinationId = StartDestinationFinder.findStartDestination((NavGraph) destination).t;
                    }
                    NavDestination currentDestination = controller.f();
                    // The stack is rebuilt only when the removed id matches the current
                    // destination.
                    if (currentDestination != null && destinationId == currentDestination.t) {
                        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(controller);
                        // The original intent and any earlier deep-link extras are carried into
                        // the new extras bundle.
                        Bundle args = BundleHelper.bundleOf(new KeyValuePair("android-support-nav:controller:deepLinkIntent", activityIntent));
                        Bundle extraArgs = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (extraArgs != null) {
                            args.putAll(extraArgs);
                        }
                        ((Intent) builder.n).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        // Each remaining id is added with the argument bundle at the same
                        // position, or null when no argument list came. The check on the negative
                        // index guards against the counter overflowing.
                        for (Object id : ids) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsHelper.throwIndexOverflow();
                            }
                            int idValue = ((Number) id).intValue();
                            Bundle itemArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
                            ((ArrayList) builder.p).add(new NavBackStackItem(idValue, itemArgs));
                            if (builder.o != null) {
                                builder.v();
                            }
                            index = nextIndex;
                        }
                        // Starts the rebuilt stack and finishes this activity.
                        builder.c().startActivities();
                        activity.finish();
                        return navigatedUp;
                    }
                }
            }
        } else if (!backQueue.isEmpty()) {
            NavDestination currentDestination = controller.f();
            if (controller.n(currentDestination.t, true, false) && controller.b()) {
                return navigatedUp;
            }
        }
        // Every path not returned above falls back to the superclass, and its answer becomes the
        // result.
        if (!super.onSupportNavigateUp()) {
            navigatedUp = false;
        }
        return navigatedUp;
    }

}
