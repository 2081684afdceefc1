/*
 * Robolectric tests that drive the address list and form by clicking views and reading their text,
 * against a test server whose next call to a path can be made to fail. They cover saving, picking
 * regions first from the server and then from the cache, moving the default mark, editing,
 * deleting, the list's state after a failed reload, and the form's validation toasts.
 */
package com.weldeno.catandfish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldeno.catandfish.entity.GetAddress;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.address.AddressActivity;
import com.weldeno.catandfish.ui.address.AddressListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: addresses, with the region picker and its SQLite cache; and the form's rules. */
public class AddressTest extends AppTestBase {

    /** The first child of the group whose texts contain the given one, or null. */
    private static View row(ViewGroup group, String text) {
        // Checks direct children in order by substring of texts(child), so the first row
        // containing the text wins, and a name inside a longer text also matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private static void pick(Activity form, int level, String name) {
        ListView list = form.findViewById(level);
        // Matches the name followed by " | " as the rows render it, and waits first because the
        // list may still be loading.
        waitFor(() -> row(list, name + " | ") != null);
        row(list, name + " | ").performClick();
    }

    private static void fill(Activity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.addName)).setText(name);
        ((EditText) form.findViewById(R.id.addPhone)).setText(phone);
        ((EditText) form.findViewById(R.id.addDetial)).setText(detail);
    }

    private static Activity newAddress(Activity list) {
        // title_edit on the list screen opens the form, and the assertion pins which activity the
        // started intent targets before follow returns it.
        list.findViewById(R.id.title_edit).performClick();
        Intent intent = started(list);
        assertEquals(AddressActivity.class.getName(), intent.getComponent().getClassName());
        return follow(intent);
    }

    private static int shownCount(Activity form, int level) {
        // Counts adapter items rather than laid-out children, so regions that are scrolled
        // off-screen count too.
        return ((ListView) form.findViewById(level)).getAdapter().getCount();
    }

    @Test
    public void addAddressesAndSetDefault() {
        signIn();
        Activity screen = launch(AddressListActivity.class);
        RecyclerView list = screen.findViewById(R.id.activity_message_recyclerview);
        // The empty-list message shows that the list has loaded before any address exists.
        waitFor(() -> texts(screen).contains("您还没有收货地址"));

        // first address: the picker's regions come from the server
        Activity form = newAddress(screen);
        fill(form, "张三", "13912345678", "科韵路12号");
        form.findViewById(R.id.addSel).performClick();
        pick(form, R.id.choosecity_province, "广东省");
        pick(form, R.id.choosecity_city, "广州市");
        pick(form, R.id.choosecity_dic, "天河区");
        assertEquals("广东省 广州市 天河区", ((TextView) form.findViewById(R.id.addSel)).getText().toString());
        // Counts taken from the server-fed first pass, compared later against the second pass.
        int provinces = shownCount(form, R.id.choosecity_province), cities = shownCount(form, R.id.choosecity_city);
        int areas = shownCount(form, R.id.choosecity_dic);
        form.findViewById(R.id.title_right).performClick();
        // Waits for the form to finish, then for the new row to appear in the list.
        waitFor(form::isFinishing);
        waitFor(() -> row(list, "张三") != null);
        String shown = texts(row(list, "张三"));
        assertTrue(shown, shown.contains("13912345678") && shown.contains("科韵路12号"));

        // second address: the same regions now come from the SQLite cache, shown at once on the tap
        Activity form2 = newAddress(screen);
        fill(form2, "李四", "13800001111", "花城大道8号");
        form2.findViewById(R.id.addSel).performClick();
        // Asserted with no waitFor, so this passes only if the picker filled the list during the
        // tap itself.
        assertEquals(provinces, shownCount(form2, R.id.choosecity_province));
        pick(form2, R.id.choosecity_province, "广东省");
        assertEquals(cities, shownCount(form2, R.id.choosecity_city));
        pick(form2, R.id.choosecity_city, "广州市");
        assertEquals(areas, shownCount(form2, R.id.choosecity_dic));
        pick(form2, R.id.choosecity_dic, "天河区");
        form2.findViewById(R.id.title_right).performClick();
        waitFor(form2::isFinishing);
        waitFor(() -> row(list, "李四") != null);

        // set default: the first address was the default; tapping the mark of the second moves it there
        row(list, "李四").findViewById(R.id.defaultImg).performClick();
        // Waits for the second address to become the list's first child, then compares the marks
        // by the drawable resource each row shows.
        waitFor(() -> texts(list.getChildAt(0)).contains("李四"));
        assertEquals(R.mipmap.order_selected, mark(row(list, "李四")));
        assertEquals(R.mipmap.order_normal, mark(row(list, "张三")));

        // edit: 编辑 opens the form filled in; saving changes the row
        row(list, "张三").findViewById(R.id.addressEdit).performClick();
        Activity edit = follow(started(screen));
        assertEquals("张三", ((EditText) edit.findViewById(R.id.addName)).getText().toString());
        assertEquals("13912345678", ((EditText) edit.findViewById(R.id.addPhone)).getText().toString());
        // The region line must come back as the three names joined by single spaces.
        assertEquals("广东省 广州市 天河区", ((TextView) edit.findViewById(R.id.addSel)).getText().toString());
        ((EditText) edit.findViewById(R.id.addDetial)).setText("体育西路1号");
        edit.findViewById(R.id.title_right).performClick();
        waitFor(edit::isFinishing);
        waitFor(() -> texts(list).contains("体育西路1号"));
        assertTrue(texts(row(list, "张三")).contains("体育西路1号"));
        // The old detail text must be gone, which shows that saving updated the row instead of
        // adding a new one.
        assertFalse(texts(list).contains("科韵路12号"));

        // delete: 删除 asks, then the row is gone
        row(list, "张三").findViewById(R.id.addressDel).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定要删除该地址？"));
        // ButtomOK confirms the dialog, and the other address must stay in the list.
        ask.findViewById(R.id.ButtomOK).performClick();
        waitFor(() -> row(list, "张三") == null);
        assertTrue(texts(list).contains("李四"));
    }

    /** Rule: the picker after a failed and during a pending load: the provinces are asked again, no stale cities show. */
    @Test
    public void regionPickerAfterFailedAndPendingLoads() {
        signIn();
        Activity form = launch(AddressActivity.class);
        // Fails the next province-list request, so the first tap shows an empty picker.
        server.failNext("sys/GetProvinceList");
        click(form, R.id.addSel);
        assertEquals(0, shownCount(form, R.id.choosecity_province));
        // pick below waits for 广东省, so this second tap must load the provinces again.
        click(form, R.id.addSel);
        pick(form, R.id.choosecity_province, "广东省");
        pick(form, R.id.choosecity_city, "广州市");
        // 浙江省's cities are not cached: while they load, the list holds none of 广东省's
        pick(form, R.id.choosecity_province, "浙江省");
        // Read right after the tap with no wait. The next pick then waits for 杭州市 to arrive.
        assertEquals(0, ((ListView) form.findViewById(R.id.choosecity_city)).getCount());
        pick(form, R.id.choosecity_city, "杭州市");
    }

    /** Rule: a reload that fails after a delete uncovers the rows left. */
    @Test
    public void failedReloadAfterDelete() {
        String token = signIn().getUser().getToken();
        for (String name : new String[]{"张三", "李四"}) {
            // Seeds two addresses through the HTTP layer with the same region and phone, and ask
            // turns the ok/fail callbacks into a returned value.
            AppTestBase.<MeResponse>ask((ok, fail) -> HttpMethod.getInstance().saveAddress(token, 44, 4401, 440106, "科韵路12号", name, "13912345678", 0, ok, fail));
        }
        Activity screen = launch(AddressListActivity.class);
        RecyclerView list = screen.findViewById(R.id.activity_message_recyclerview);
        waitFor(() -> row(list, "李四") != null);
        // Fails the next list reload, which comes after the delete request.
        server.failNext("sys/GetAddressList");
        row(list, "张三").findViewById(R.id.addressDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ButtomOK).performClick();
        // The network-error toast marks the failed reload, after which the state view must be GONE
        // rather than laid over the list.
        waitFor(() -> screen.getString(R.string.network_err).equals(lastToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.stateParent).getVisibility());
    }

    private static int mark(View row) {
        // Uses Robolectric's shadow of the drawable to learn which resource id it was created
        // from.
        return shadowOf(((ImageView) row.findViewById(R.id.defaultImg)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void formRejectsBadPhoneAndEmptyFields() {
        String token = signIn().getUser().getToken();
        Activity form = launch(AddressActivity.class);
        // Each case holds a name, a phone, a detail and the expected toast. Every case fills all
        // three fields, so exactly one field is bad in each: a ten-digit phone fails the format
        // check, and a single-space detail counts as empty.
        String[][] cases = {
                {"", "13912345678", "科韵路12号", "请输入收货人姓名"},
                {"张三", "", "科韵路12号", form.getString(R.string.prompt_must_phone)},
                {"张三", "1391234567", "科韵路12号", form.getString(R.string.prompt_phone)},
                {"张三", "13912345678", " ", "请输入详细地址"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            click(form, R.id.title_right);
            assertEquals(c[3], lastToast());
            // A rejected form must stay open after showing its toast.
            assertFalse(form.isFinishing());
        }
        // nothing reached the server
        GetAddress saved = ask((ok, fail) -> HttpMethod.getInstance().getAddressList(token, 10, 1, ok, fail));
        // saved is read straight from the server, so an empty list shows that no rejected form
        // sent a save.
        assertEquals(0, saved.getAddressList().size());
    }
}
