/*
 * A fragment showing four image buttons that open social links. onCreateView inflates the layout,
 * binds the buttons and registers this fragment as the click listener of each one. onClick maps
 * the clicked view's id to an address and calls openUrl, which builds a custom tab with a toolbar
 * colour and enter and exit animations, prepares it and launches it with the parsed address.
 */
package app.ui2;

import customtabs.CustomTabIntentBuilder;

import android.app.ActivityOptions;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class SocialLinksFragment extends Fragment implements android.view.View.OnClickListener {
   public ImageView facebookButton;
   public ImageView instagramButton;
   public ImageView shareButton;
   public ImageView twitterButton;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558526, container, false);
      this.facebookButton = (ImageView)view.findViewById(2131361981);
      this.instagramButton = (ImageView)view.findViewById(2131362051);
      this.twitterButton = (ImageView)view.findViewById(2131362390);
      this.shareButton = (ImageView)view.findViewById(2131362428);
      this.facebookButton.setOnClickListener(this);
      this.instagramButton.setOnClickListener(this);
      this.twitterButton.setOnClickListener(this);
      this.shareButton.setOnClickListener(this);
      return view;
   }

   @Override
   public final void onClick(View view) {
      // The ids here must match those bound in onCreateView; a click from any other view falls to
      // default and does nothing.
      switch(view.getId()) {
      case 2131361981:
         this.openUrl("https://www.facebook.com/examplebrand/");
         break;
      case 2131362051:
         this.openUrl("https://www.instagram.com/examplebrand_official");
         break;
      case 2131362390:
         this.openUrl("https://twitter.com/examplebrand");
         break;
      case 2131362428:
         this.openUrl("");
         break;
      default:
      }
   }

   public final void openUrl(String url) {
      Uri uri = Uri.parse(url);
      CustomTabIntentBuilder builder = new CustomTabIntentBuilder();
      builder.setColor(-16776961);
      Context context = this.m();
      int enterAnimation = 2130771997;
      int exitAnimation = 2130772018;
      // The custom animations are attached as start options, so they apply when the tab opens.
      builder.startAnimationOptions = ActivityOptions.makeCustomAnimation(context, enterAnimation, exitAnimation);
      // The builder is prepared before build so the tab intent is built with this context.
      builder.prepare(this.m());
      builder.build().launch(this.m(), uri);
   }
}
