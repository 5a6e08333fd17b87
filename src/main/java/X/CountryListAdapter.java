/*
 * Shows countries as radio buttons. The full list is kept in all and the filtered view in shown.
 * The chosen flag lives on each Country, so a selection survives filtering.
 */
package X;

import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvedor.countries.CountryListViewModel.Country;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  List<Country> all = new ArrayList<>();
  List<Country> shown = all;

  public void setCountries(List<Country> countries) {
    // Both fields point at the caller's list, so a later filter always starts from every entry.
    all = shown = countries;
    notifyDataSetChanged();
  }

  public void filter(String query) {
    // This is a case-insensitive substring match over the full list, so an empty query matches
    // every country.
    shown = all.stream().filter(c -> c.name.toLowerCase().contains(query.toLowerCase())).collect(Collectors.toList());
    notifyDataSetChanged();
  }

  public Country chosen() {
    // Searches all rather than shown, so a choice hidden by the filter still counts. Returns null
    // when nothing is chosen.
    return all.stream().filter(c -> c.chosen).findFirst().orElse(null);
  }

  @Override
  public int getItemCount() {
    return shown.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(new RadioButton(parent.getContext())) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Country country = shown.get(position);
    RadioButton row = (RadioButton) holder.itemView;
    row.setText(country.name);
    row.setChecked(country.chosen);
    // Clears every other flag so only the tapped country stays chosen, then rebinds all rows.
    row.setOnClickListener(v -> {
      for (Country c : all) {
        c.chosen = c == country;
      }
      notifyDataSetChanged();
    });
  }
}
