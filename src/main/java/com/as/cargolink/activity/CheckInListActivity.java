/*
 * Keeps every chat item in one static list, sMessages, which the adapter reads directly, so each
 * change to it is followed by an adapter notification and, when the user was already at the end, a
 * scroll. Items arrive two ways: onReceive, called while the screen is subscribed between onResume
 * and onPause, appends items with a position on the UI thread. takeOverNotifiedMessages, called in
 * onCreate and onResume, drains the push service's shared text list into items without a position.
 * Location requests in onStart and from the menu feed the distance shown per item and the location
 * panel.
 */
package com.as.cargolink.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.as.cargolink.cargolink.MapUtil;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.FragmentCheckInsListBinding;
import com.as.cargolink.cargolink.databinding.NotMyCheckInListItemBinding;
import com.as.cargolink.chat.ChatUtils;
import com.as.cargolink.chat.PushMessage;
import com.as.cargolink.gcm.CoreGcmPushListenerService;
import com.as.cargolink.newdesign.utils.GeoUtils;
import com.as.cargolink.rest.PostReport;
import com.google.android.gms.maps.model.LatLng;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * The drivers' check-in chat. It lists the check-in messages that reach the app by push: while
 * this screen is open they arrive here directly (the push service shows no notification then);
 * the ones that came in while it was closed, and were shown as a notification, are taken over
 * when it opens and the notification is cleared. A message that carries its position can be shown
 * on the map; a long press opens its menu (show on the map, report it). The top menu switches chat
 * notifications on or off and shows where the user is. This build has no chat service to post
 * messages to, so the input line is not shown.
 */
public class CheckInListActivity extends BaseActivityOld implements CoreGcmPushListenerService.OnPushReceiveListener {

    /**
     * The preference file and key this screen reads and toggles for chat notifications; a missing
     * key counts as enabled.
     */
    private static final String PREFS_NAME = "QuickBloxPreferences";
    private static final String KEY_NOTIFICATIONS = "notificationsEnabled";
    /**
     * Notification lines may start with this prefix, which is cut off, so ": Hello" becomes
     * "Hello".
     */
    private static final String NOTIFICATION_PREFIX = ": ";

    /**
     * The messages of this app run, oldest first; kept while the process lives.
     */
    private static final List<ChatItem> sMessages = new ArrayList<>();

    private FragmentCheckInsListBinding binding;
    private MessagesAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The message whose long-press menu is open; the menu's map and complaint buttons act on it.
     */
    private ChatItem contextItem;
    /**
     * Null until the location request in onStart answers; while null, metadata shows only the
     * time.
     */
    private LatLng myPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentCheckInsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before the adapter exists, so its result is ignored; setAdapter and the scroll at
        // the end of onCreate show the items. onResume then finds the shared list empty and
        // returns false.
        takeOverNotifiedMessages();

        binding.date.setText(DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(new Date()));
        binding.messageInputLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // All panels start hidden; the buttons below open and close them.
        binding.menuPopup.setVisibility(View.GONE);
        binding.messageContextMenu.setVisibility(View.GONE);
        binding.changeLocationBtn.setVisibility(View.GONE);
        binding.showChatHereBtn.setVisibility(View.GONE);
        binding.showUserProfileBtn.setVisibility(View.GONE);
        binding.locationInfo.setVisibility(View.GONE);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.backBtn.setOnClickListener(close);
        binding.btnDashboard.setOnClickListener(close);

        // Closes the message menu first so that at most one panel shows at a time.
        binding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.messageContextMenu.setVisibility(View.GONE);
                binding.menuPopup.setVisibility(binding.menuPopup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Sets the label before any tap so that it matches the stored setting.
        updateNotificationButton();
        binding.enableNotificationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                // Inverts the stored flag, default true, so the first tap ever turns notifications
                // off.
                prefs.edit().putBoolean(KEY_NOTIFICATIONS, !prefs.getBoolean(KEY_NOTIFICATIONS, true)).apply();
                updateNotificationButton();
                binding.menuPopup.setVisibility(View.GONE);
            }
        });
        binding.whereMeBtn.setText(R.string.chat_where_me);
        binding.whereMeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.menuPopup.setVisibility(View.GONE);
                showMyLocation();
            }
        });

        binding.showMessageLocationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.messageContextMenu.setVisibility(View.GONE);
                if (contextItem != null && contextItem.position != null) {
                    GeoUtils.openNavigator(CheckInListActivity.this, contextItem.position);
                }
            }
        });
        binding.complainUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.messageContextMenu.setVisibility(View.GONE);
                if (contextItem != null) {
                    // The complaint text embeds the message text; the toast appears right away,
                    // without waiting on anything here.
                    new PostReport(CheckInListActivity.this, getString(R.string.chat_complaint_text, contextItem.text));
                    Toast.makeText(CheckInListActivity.this, R.string.chat_complaint_sent, Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.messageContextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.messageContextMenu.setVisibility(View.GONE);
            }
        });

        adapter = new MessagesAdapter();
        layoutManager = new LinearLayoutManager(this);
        // Fills the list from the bottom, as a chat does, so a short list sits above the input
        // area rather than at the top.
        layoutManager.setStackFromEnd(true);
        binding.rvCheckInsList.setLayoutManager(layoutManager);
        binding.rvCheckInsList.setAdapter(adapter);
        binding.rvCheckInsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Shows the scroll-to-bottom button whenever the last item is out of view.
                updateScrollBottomButton();
            }
        });
        binding.scrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
            }
        });
        scrollToBottom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes reach this screen only between subscribe and unsubscribe; while paused they go to
        // the notification instead, and onResume takes them over.
        CoreGcmPushListenerService.subscribe(this);
        // Messages notified while this screen was in the background.
        if (takeOverNotifiedMessages()) {
            // A whole range may have been appended, so the full data set is refreshed.
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    @Override
    protected void onPause() {
        CoreGcmPushListenerService.unsubscribe(this);
        super.onPause();
    }

    /**
     * Called by the push service on its own thread.
     */
    @Override
    public void onReceive(final PushMessage message) {
        // Pushes with no text are dropped and never added to the list.
        if (message == null || TextUtils.isEmpty(message.text)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Must be checked before the insert. With 5 items and item 4 visible, the list is
                // at the bottom; after adding a sixth, 4 < 5 would read as not at the bottom.
                boolean atBottom = isAtBottom();
                // Pushed items always get a LatLng, so their map button shows; taken-over ones
                // have none.
                sMessages.add(new ChatItem(message.text, new LatLng(message.latitude, message.longitude)));
                adapter.notifyItemInserted(sMessages.size() - 1);
                if (atBottom) {
                    scrollToBottom();
                } else {
                    updateScrollBottomButton();
                }
            }
        });
    }

    /**
     * Moves the texts of the chat notification into the list (they carry no position) and clears
     * the notification. Returns whether there were any.
     */
    private boolean takeOverNotifiedMessages() {
        List<String> notified = CoreGcmPushListenerService.messages;
        if (notified.isEmpty()) {
            return false;
        }
        // Iterates over a copy of the shared list, then clears the original.
        for (String line : new ArrayList<>(notified)) {
            String text = line.startsWith(NOTIFICATION_PREFIX) ? line.substring(NOTIFICATION_PREFIX.length()) : line;
            if (!TextUtils.isEmpty(text)) {
                sMessages.add(new ChatItem(text, null));
            }
        }
        // Clearing the shared list keeps the next call from adding the same lines again.
        notified.clear();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(0);
        }
        return true;
    }

    private void updateNotificationButton() {
        boolean enabled = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_NOTIFICATIONS, true);
        binding.enableNotificationBtn.setText(enabled ? R.string.chat_notifications_turn_off : R.string.chat_notifications_turn_on);
    }

    /**
     * Shows the user's position (the nearest address when the geocoder knows it) in location_info.
     */
    private void showMyLocation() {
        // The callback is a Kotlin lambda, hence the Unit.INSTANCE returns.
        MapUtil.INSTANCE.getMyLocation(this, latLng -> {
            binding.locationInfo.setVisibility(View.VISIBLE);
            if (latLng == null) {
                binding.locationInfo.setText(R.string.error_no_location);
                return Unit.INSTANCE;
            }
            // Coordinates show at once; the address, if one is found, replaces them later.
            binding.locationInfo.setText(GeoUtils.latAndLngToString(latLng.latitude, latLng.longitude));
            final LatLng position = latLng;
            // Geocoding blocks, so it runs off the UI thread and posts only a non-null result
            // back.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String address = findAddress(position);
                    if (address == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the update once the screen is finishing.
                            if (!isFinishing()) {
                                binding.locationInfo.setText(getString(R.string.chat_my_location, address));
                            }
                        }
                    });
                }
            }).start();
            return Unit.INSTANCE;
        });
    }

    private String findAddress(LatLng position) {
        try {
            if (!Geocoder.isPresent()) {
                return null;
            }
            // Asks for at most one address near the position.
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(position.latitude, position.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            // getMaxAddressLineIndex is -1 when there are no address lines; then the locality is
            // used, and null is returned if both are empty.
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            if (TextUtils.isEmpty(line)) {
                line = address.getLocality();
            }
            return TextUtils.isEmpty(line) ? null : line;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void scrollToBottom() {
        // Skips the scroll on an empty list but hides the button in either case.
        if (!sMessages.isEmpty()) {
            binding.rvCheckInsList.scrollToPosition(sMessages.size() - 1);
        }
        binding.scrollBottom.setVisibility(View.GONE);
    }

    private boolean isAtBottom() {
        int last = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION, when nothing is laid out, counts as the bottom. Otherwise, with 10 items,
        // last visible index 9 is the bottom and 8 is not.
        return last == RecyclerView.NO_POSITION || last >= sMessages.size() - 1;
    }

    private void updateScrollBottomButton() {
        binding.scrollBottom.setVisibility(isAtBottom() ? View.GONE : View.VISIBLE);
    }

    private void showContextMenu(ChatItem item) {
        contextItem = item;
        binding.menuPopup.setVisibility(View.GONE);
        // The menu offers the map entry only for items that carry a position.
        binding.showMessageLocationBtn.setVisibility(item.position != null ? View.VISIBLE : View.GONE);
        binding.messageContextMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Metadata line of a message: when it reached the app and, when both positions are known, how
     * far from the user it was sent.
     */
    private String metadata(ChatItem item) {
        // receivedAt is in milliseconds and the formatter gets whole seconds as text:
        // 1700000000123 becomes "1700000000".
        String time = ChatUtils.convertQuickBloxDateToCargolinkFormat(String.valueOf(item.receivedAt / 1000L), this);
        if (item.position == null || myPosition == null) {
            return time;
        }
        // The value from ChatUtils.distance is divided by 1000 and rounded, so 12400 shows as 12.
        double km = ChatUtils.distance(myPosition.latitude, item.position.latitude,
                myPosition.longitude, item.position.longitude, 0, 0) / 1000d;
        return getString(R.string.chat_message_meta, time, Math.round(km));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks for the position each time the screen starts, then rebinds all rows so their
        // distances use it.
        MapUtil.INSTANCE.getMyLocation(this, latLng -> {
            myPosition = latLng;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
    }

    private static final class ChatItem {
        final String text;
        final LatLng position;
        /**
         * Stamped when the item is built, so taken-over items show when they were moved into the
         * list, not when the push arrived.
         */
        final long receivedAt = System.currentTimeMillis();

        ChatItem(String text, LatLng position) {
            this.text = text;
            this.position = position;
        }
    }

    private static final class MessageHolder extends RecyclerView.ViewHolder {
        final NotMyCheckInListItemBinding item;

        MessageHolder(NotMyCheckInListItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private final class MessagesAdapter extends RecyclerView.Adapter<MessageHolder> {

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(NotMyCheckInListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            // Rows read sMessages by position, so the list and the adapter notifications must
            // change together.
            final ChatItem chatItem = sMessages.get(position);
            holder.item.tvCheckInMessage.setText(chatItem.text);
            holder.item.tvCheckInMetadata.setText(metadata(chatItem));
            holder.item.tvCheckInUserName.setVisibility(View.GONE);
            ChatUtils.loadUserAvatar(CheckInListActivity.this, holder.item.ivChatUserAvatar, null);
            holder.item.ibChatLocation.setVisibility(chatItem.position != null ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind because holders are reused for other items;
            // each listener captures this row's item.
            holder.item.ibChatLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatItem.position != null) {
                        GeoUtils.openNavigator(CheckInListActivity.this, chatItem.position);
                    }
                }
            });
            holder.item.msgContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showContextMenu(chatItem);
                    // Returning true consumes the long press so that no click follows it.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return sMessages.size();
        }
    }
}
