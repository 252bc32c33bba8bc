/*
 * Builds the explore screen: it inflates the layout, fills one list with six identical sample blog
 * entries, and gives that same list to both a page slider and a list view. Both adapters get the
 * one list object, so a change to it shows in both views. The slider's page listener does nothing
 * when the page changes.
 */
package app.plant.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.ExplorePagerAdapter;
import app.home.MultiTypeAdapter;

import com.mitalio.connect.model.response.ExploreItemData;

import app.ui.EmptyScrollListener;

import java.util.ArrayList;

import modelproviders.ViewModelProviderFactory;

import app.viewmodel.FeedbackViewModel;

/**
 * Both view fields are set only in onCreateView, so they stay null until the view has been
 * created.
 */
public class ExploreFragment extends Fragment {
   public RecyclerView list;
   public ViewPager pager;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(2131558531, container, false);
      FeedbackViewModel viewModel = (FeedbackViewModel)(new ViewModelProviderFactory(this)).get(FeedbackViewModel.class);
      this.pager = (ViewPager)root.findViewById(2131361975);
      this.list = (RecyclerView)root.findViewById(2131361968);
      ArrayList items = new ArrayList();
      this.pager.b(new NoOpPageListener());
      items = new ArrayList();

      // The bound is inclusive, so the loop runs for indexes 0 through 5 and adds six entries,
      // each a new object with the same fixed text, links and timestamps.
      for(int index = 0; index <= 5; ++index) {
         ExploreItemData item = new ExploreItemData();
         item.setContentDate("13/07/2023 09:59:33");
         item.setCategory("Blog");
         item.setDate(1695899496L);
         item.setUrl("https://www.power-blog.example/blog/post/how-to-choose-the-best-inverter-with-battery-for-your-home/285");
         item.setImage("https://media.power-blog.example/wp-content/uploads/2023/02/Blog-1.jpg");
         item.setTitle("How To Choose The Best Inverter With Battery For Your Home?");
         item.setDescription("We’re dependent on electricity now more than ever, and this dependency is only expected to grow as we witness more technological advances. With this heavy demand for electricity, the only imaginable consequence is frequent power cuts.  ");
         items.add(item);
      }

      // The pager adapter and the list adapter get the same list instance, and no copy is made
      // here.
      ExplorePagerAdapter pagerAdapter = new ExplorePagerAdapter(this.m(), items);
      this.pager.setAdapter(pagerAdapter);
      MultiTypeAdapter listAdapter = new MultiTypeAdapter(this.m(), items);
      this.list.setAdapter(listAdapter);
      GridLayoutManager layoutManager = new GridLayoutManager(1);
      this.list.setLayoutManager(layoutManager);
      EmptyScrollListener scrollListener = new EmptyScrollListener(4);
      this.list.j(scrollListener);
      return root;
   }
}
