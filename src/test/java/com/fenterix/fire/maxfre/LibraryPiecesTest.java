/*
 * Robolectric tests for three bundled library pieces: the Custom Tabs service binder proxy, the
 * versioned-parcel field writer and reader, and stylish-widget buttons inside an inflated app
 * layout. Each test stands alone. The first puts a hand-built remote Binder behind the proxy. The
 * second writes fields into one Parcel and reads them back from position zero. The third inflates
 * a layout under the app theme.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.customtabs.CustomTabsService;
import app.customtabs.CustomTabsService.CustomTabsServiceStub;
import app.customtabs.SessionCallback;

import com.app.infideap.stylishwidget.view.AButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.reader.VersionedParcelParcel;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Interface descriptor. The proxy writes it as the interface token, the fake remote checks it
     * with enforceInterface, and attachInterface registers the local object under it so
     * asInterface can find it.
     */
    private static final String TABS = "android.support.customtabs.ICustomTabsService";

    @Test
    public void customTabsProxyMarshalsEachCallOverTheBinder() throws Exception {
        final Binder callback = new Binder();
        // Fake remote service. For code 2, a negative long argument gets a SecurityException
        // written into the reply, which the proxy rethrows. Otherwise code 2 answers true, and
        // code 3 answers true only when the strong binder it receives is exactly the callback
        // binder above.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(TABS);
                if (code == 2 && data.readLong() < 0) {
                    reply.writeException(new SecurityException("refused"));
                    return true;
                }
                // The answer goes back as an int (1 or 0) after writeNoException. The assertions
                // below show that the proxy turns it back into a boolean.
                boolean answer = code == 2 || (code == 3 && data.readStrongBinder() == callback);
                reply.writeNoException();
                reply.writeInt(answer ? 1 : 0);
                return true;
            }
        };
        CustomTabsService service = CustomTabsServiceStub.asInterface(remote);
        assertTrue(service.warmUp(5));
        assertTrue(service.openSession(() -> callback));
        // Binder::new hands out a new binder, not the callback instance, so the identity check on
        // the remote side fails and the call returns false.
        assertFalse(service.openSession(Binder::new));
        assertThrows(SecurityException.class, () -> service.warmUp(-1));

        // A null binder gives null. A binder that has a local interface attached under the same
        // descriptor gives that object itself rather than a proxy.
        assertNull(CustomTabsServiceStub.asInterface(null));
        Binder local = new Binder();
        local.attachInterface(service, TABS);
        assertSame(service, CustomTabsServiceStub.asInterface(local));
    }

    @Test
    public void writtenFieldsAreFoundAgainByIdAndNestedBlocksByAChildReader() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        // Each setOutputField marks a field id before its payload. Field 2 holds a nested block
        // written through a sub-parcel, which is opened and closed inside it.
        writer.setOutputField(1);
        parcel.writeString("one");
        writer.setOutputField(10);
        parcel.writeInt(10);
        writer.setOutputField(2);
        VersionedParcelParcel inner = (VersionedParcelParcel) writer.createSubParcel();
        inner.setOutputField(7);
        parcel.writeInt(77);
        // The inner field is closed before the outer one, so the nested block ends inside field 2.
        inner.closeField();
        writer.closeField();

        parcel.setDataPosition(0);
        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        // No field 0 was written, so this lookup fails. Field 2 is found after field 1 even though
        // field 10 lies between them, so lookups pass over fields they are not asked for.
        assertFalse(reader.readField(0));
        assertTrue(reader.readField(1));
        assertEquals("one", parcel.readString());
        assertTrue(reader.readField(2));
        VersionedParcelParcel child = (VersionedParcelParcel) reader.createSubParcel();
        assertTrue(child.readField(7));
        assertEquals(77, parcel.readInt());

        // A fresh reader starting at position 0 is used to reach field 10, which was written
        // between fields 1 and 2.
        parcel.setDataPosition(0);
        reader = new VersionedParcelParcel(parcel);
        assertTrue(reader.readField(10));
        assertEquals(10, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void layoutButtonsAreBoldAndTextsKeepTheirStyle() {
        // The context is wrapped in AppTheme so theme attributes in the layout resolve. With a
        // null parent, the root has no layout params from a container.
        View help = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.older_detech_help, null);
        AButton button = help.findViewById(R.id.hand_fid);
        assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) help.findViewById(R.id.name_fid)).getTypeface().getStyle());
    }
}
