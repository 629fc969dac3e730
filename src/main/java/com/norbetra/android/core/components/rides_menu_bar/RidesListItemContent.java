/*
 * Renders one row of a lazy list for a given index. It reads the ride from items and draws it with
 * RideRow, using the stored formatter and callbacks, then adds LocalDivider under each row except
 * the last one of itemList. The boxed invoke unboxes its arguments and delegates to the primitive
 * overload. That overload uses the changed flags to decide whether to recompose or skip.
 */
package com.norbetra.android.core.components.rides_menu_bar;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.open_api.generated.models.RideListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RidesListItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<?> items;
    private final RideStateFormatter rideStateFormatter;
    private final Function0<Unit> onItemNavigated;
    private final Function1 onEvent;
    private final List<?> itemList;

    public RidesListItemContent(
            List<?> items,
            RideStateFormatter rideStateFormatter,
            Function0<Unit> onItemNavigated,
            Function1 onEvent,
            List<?> itemList) {
        this.items = items;
        this.rideStateFormatter = rideStateFormatter;
        this.onItemNavigated = onItemNavigated;
        this.onEvent = onEvent;
        this.itemList = itemList;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        invoke(scope, index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma");
        // dirty starts from the caller's flags, with bits 1-2 for scope and bits 4-5 for index.
        // When a pair is zero, the composer is asked, and it adds 4 or 32 if the value changed and
        // 2 or 16 if it did not.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The masked value equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear. Bit 7
        // can come only from the incoming changed value, so a call with changed 0 always passes
        // true.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // A null element passes through the cast as null. An element of another type throws
            // ClassCastException, and an index outside items throws from get.
            RideListItem itemOrNull = (RideListItem) this.items.get(index);
            composer.startReplaceGroup(-942958487);
            ComposerKt.sourceInformation(composer, "CN(index,item)*450@16902L234:RidesMenuBarScreen.kt#oz9tdw");
            RidesMenuBarScreenKt.RideRow(itemOrNull, rideStateFormatter, onItemNavigated, onEvent, composer, 0, 0);
            // Divider between rows, none after the last one
            if (index < CollectionsKt.getLastIndex(itemList)) {
                composer.startReplaceGroup(-942685564);
                ComposerKt.sourceInformation(composer, "457@17212L14");
                RidesMenuBarScreenKt.LocalDivider(composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group under its own key lets the composer tell rows with a divider
                // from rows without one.
                composer.startReplaceGroup(-942625982);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
