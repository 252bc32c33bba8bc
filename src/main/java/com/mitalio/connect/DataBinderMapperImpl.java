/*
 * Wraps an already tagged root view in a data binding object for a single login layout, and lists
 * the base adapters mapper as its one dependency. The static map holds one entry whose value, 1,
 * selects the only branch that builds a binding. b checks the view's tag against one fixed string
 * and then sets up an ActivityLoginBinding on that view. c only checks the first view of an array
 * for a tag, and it either throws or returns null.
 */
package com.mitalio.connect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import binding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;
  
  static {
    layoutIds = new SparseIntArray(1);
    // The map's single entry has the value 1, which is the value b requires before it accepts a
    // tag.
    layoutIds.put(2131558451, 1);
  }
  
  @Override
  public final List collectDependencies() {
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding b(View view) {
    // The lookup uses the fixed key, not the view, so the result is 1 as long as the static block
    // has run; 0 or less would mean there is no entry, and the method would return null.
    int layoutId = layoutIds.get(2131558451);
    if (layoutId <= 0)
      return null; 
    Object tag = view.getTag();
    if (tag != null) {
      if (layoutId != 1)
        return null; 
      // Only this exact tag builds a binding. Any other non-null tag throws
      // IllegalArgumentException with the tag in its message, and a null tag reaches the
      // RuntimeException below.
      if ("layout/activity_login_sing_up_0".equals(tag)) {
        Object[] bindings = new Object[1];
        ViewDataBinding.y(view, bindings, true);
        ActivityLoginBinding binding = new ActivityLoginBinding(view);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps the binding on its root view
        view.setTag(2131362637, binding);
        synchronized (binding) {
          // dirtyFlags is set to 1 while the binding's lock is held, and only then is z() called,
          // so z() runs after the flag is set.
          binding.dirtyFlags = 1L;
        }
        binding.z();
        return binding;
      }
      StringBuilder stringBuilder = new StringBuilder("The tag for activity_login_sing_up is invalid. Received: ");
      stringBuilder.append(tag);
      throw new IllegalArgumentException(stringBuilder.toString());
    } 
    throw new RuntimeException("view must have a tag");
  }
  
  @Override
  public final ViewDataBinding c(View[] views) {
    if (views.length == 0)
      return null;
    // Only views[0] is inspected, and any later views are ignored. A missing tag throws, and a
    // tagged view still returns null.
    if (layoutIds.get(2131558451) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
}
