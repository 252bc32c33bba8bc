/*
 * Binds one of two row layouts, chosen once at construction by the forecast flag. a() counts the
 * rows, f() inflates the layout and wires its views into the matching holder, and e() fills that
 * holder from items. Because items is a raw list cast in e(), its elements must match the
 * constructor used: CurrentWeather with the activity constructor, DataObject with the empty one.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.slider.SliderViewHelper;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.CurrentWeather;
import com.mitalio.connect.model.response.DataObject;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import t0.X;

/**
 * Two row kinds in one adapter. Built with an activity it lists CurrentWeather forecast entries
 * (date, icon, temperature, description, humidity). Built empty, with items and context set by the
 * caller, it lists GtiStringDetail's strings as DataObjects (name, voltage, current, power), each
 * card in the colour of its position.
 */
public final class WeatherAdapter extends t0.z_2 {
    /**
     * Final, so one adapter never switches modes mid-list; f() and e() branch on it identically,
     * which keeps the holder e() casts to equal to the one f() built.
     */
    public final boolean forecast;
    /**
     * Starts as an empty list, so an adapter built with no arguments counts zero rows until the
     * caller assigns items.
     */
    public List items = Collections.emptyList();
    /**
     * e() needs it in both modes, for Picasso or for colour resources, so the no-arg user must set
     * it before any row binds.
     */
    public Context context;

    public WeatherAdapter() {
        this.forecast = false;
    }

    public WeatherAdapter(Activity activity, List<CurrentWeather> items) {
        this.forecast = true;
        this.context = activity;
        this.items = items;
    }

    @Override
    public final int a() {
        // A null list, for example one passed to the activity constructor, counts as zero rows
        // instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final X f(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (forecast) {
            View view = inflater.inflate(R.layout.item_weather_day, parent, false);
            DetailViewHolder holder = new DetailViewHolder(view);
            holder.dateView = view.findViewById(R.id.weather_date);
            holder.imageView = view.findViewById(R.id.weather_icon);
            holder.titleView = view.findViewById(R.id.weather_temp);
            holder.subtitleView = view.findViewById(R.id.weather_description);
            holder.ratingView = view.findViewById(R.id.weather_humidity);
            return holder;
        }
        View view = inflater.inflate(R.layout.item_string_value, parent, false);
        DetailViewHolder2 holder = new DetailViewHolder2(view);
        holder.card = view.findViewById(R.id.string_card);
        holder.title = view.findViewById(R.id.string_name);
        holder.subtitle = view.findViewById(R.id.string_voltage);
        holder.footer = view.findViewById(R.id.string_current);
        holder.detail = view.findViewById(R.id.string_power);
        return holder;
    }

    @Override
    public final void e(X viewHolder, int position) {
        if (forecast) {
            DetailViewHolder holder = (DetailViewHolder) viewHolder;
            CurrentWeather weather = (CurrentWeather) items.get(position);
            // getDt() is multiplied by 1000L to give Date its milliseconds, with the long literal
            // keeping the product in long arithmetic; the pattern uses the device's default locale
            // and time zone and a 12-hour clock.
            holder.dateView.setText(new SimpleDateFormat("EEE, dd MMM hh:mm a").format(new Date(weather.getDt() * 1000L)));
            // intValue truncates toward zero, e.g. 23.8 shows as "23°C" and -0.5 shows as "0°C".
            holder.titleView.setText(weather.getMainInfo().getTemp().intValue() + "°C");
            holder.ratingView.setText(weather.getMainInfo().getHumidity().intValue() + "%");
            // Only the first weather entry is read; a null or empty list leaves the description
            // and icon views unchanged.
            if (weather.getWeather() != null && !weather.getWeather().isEmpty()) {
                holder.subtitleView.setText(weather.getWeather().get(0).getDescription());
                String icon = weather.getWeather().get(0).getIcon();
                // Only values beginning with "http" are loaded; any other icon value leaves the
                // image view unchanged.
                if (icon != null && icon.startsWith("http")) {
                    Picasso.with(context).load(icon).into(holder.imageView);
                }
            }
            return;
        }
        DetailViewHolder2 holder = (DetailViewHolder2) viewHolder;
        DataObject item = (DataObject) items.get(position);
        // The position wraps around colorResIds; with five colours, position 7 takes index 7 % 5 =
        // 2.
        holder.card.setCardBackgroundColor(context.getResources().getColor(SliderViewHelper.colorResIds[position % SliderViewHelper.colorResIds.length]));
        holder.title.setText(item.getmText1());
        holder.subtitle.setText(item.getmText2());
        holder.footer.setText(item.getmText3());
        holder.detail.setText(item.getmText4());
    }
}
