package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * One ride-list row. A DownSegment gives a descent row, a RiseSegment gives a lift line, and any
 * other entry renders nothing.
 */
public final class RideListItem implements p60 {
    public final ArrayList items;

    public RideListItem(ArrayList list) {
        this.items = list;
    }

    @Override
    public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        dk0 item = (dk0) scopeArg;
        int index = ((Number) indexArg).intValue();
        h70 composer = (h70) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Bits 1–2 describe the item argument: 4 if composer.f(item) is true, else 2. They are
        // left alone when the caller already set them.
        if ((changed & 6) == 0) {
            changed |= (composer.f(item)) ? 4 : 2;
        }
        // Bits 4–5 do the same for index, using 32 or 16.
        if ((changed & 48) == 0) {
            changed |= (composer.d(index)) ? 32 : 16;
        }
        // Masked by 147, the flags 2|16|128 = 146 pass false as the second argument. When
        // composer.N refuses, only composer.Q() runs.
        if (composer.N(changed & 1, (changed & 147) != 146)) {
            Object entry = this.items.get(index);
            composer.V(611936894);
            // Each branch opens its own group with V and must close it with p(false) before the
            // outer p(false).
            if (entry instanceof DownSegment) {
                composer.V(611965940);
                DownSegment segment = (DownSegment) entry;
                te alignment = d3.p;
                ad1 rowPolicy = zc1.a(new ic(12.0f, new ec((byte) 0)), alignment, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                a41 rowLocals = composer.l();
                ts0 rowModifier = rs.I(composer, qs0.a);
                yn.c.getClass();
                composer.Y();
                if (composer.S) {
                    composer.k(ij0.W);
                } else {
                    composer.i0();
                }
                m90.F(d3.C, composer, rowPolicy);
                m90.F(d3.B, composer, rowLocals);
                m90.F(d3.D, composer, Integer.valueOf(rowKey));
                m90.D(composer);
                m90.F(d3.A, composer, rowModifier);

                ts0 modifierPaddingAll = dj1.e(qs0.a, 14.0f);
                Map pisteColors = PisteUtils.pisteColors;
                kl colors = (kl) pisteColors.get(segment.piste);
                long color;
                // A piste with no entry in pisteColors falls back to the theme colour A. Both
                // branches close their group.
                if (colors == null) {
                    composer.V(-1922885801);
                    color = ((pl) composer.j(rl.a)).A;
                    composer.p(false);
                } else {
                    composer.V(-1922887196);
                    composer.p(false);
                    color = colors.a;
                }

                tf.a(xf0.i(modifierPaddingAll, color, tc1.a), composer, 0);
                yj0 weight = new yj0(1.0f, true);
                cm columnPolicy = am.a(rs.d, d3.q, composer, 0);
                int columnKey = Long.hashCode(composer.T);
                a41 columnLocals = composer.l();
                ts0 columnModifier = rs.I(composer, weight);
                composer.Y();
                if (composer.S) {
                    composer.k(ij0.W);
                } else {
                    composer.i0();
                }
                m90.F(d3.C, composer, columnPolicy);
                m90.F(d3.B, composer, columnLocals);
                m90.F(d3.D, composer, Integer.valueOf(columnKey));
                m90.D(composer);
                m90.F(d3.A, composer, columnModifier);

                String title = segment.name;
                // An empty segment name shows the piste label instead.
                if (title.length() == 0) {
                    title = PisteUtils.pisteLabel(segment.piste);
                }
                gs1.b(title, null, 0L, 0L, p50.i, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);

                // Start time via eh0.b, vertical drop, distance, max speed in km/h and duration,
                // joined by " · ".
                String details = eh0.b.format(new Date(segment.startTime)) + " · " + PisteUtils.formatMeters(segment.verticalDrop) + " D− · "
                        + PisteUtils.formatDistance(segment.distance) + " · max " + PisteUtils.formatSpeed(segment.maxSpeed) + " km/h · "
                        + PisteUtils.formatDuration(segment.duration);
                long fontSize = m90.v(13);
                long textColor = ((pl) composer.j(rl.a)).s;

                gs1.b(details, null, textColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                // Closes the column, then the row, then the DownSegment group, in reverse of
                // opening order.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else if (entry instanceof RiseSegment) {
                composer.V(612677266);
                RiseSegment lift = (RiseSegment) entry;
                String liftName = lift.name;
                // An unnamed lift shows "Remontée".
                if (liftName.length() == 0) {
                    liftName = "Remontée";
                }
                String liftText = "↑ " + liftName + " · " + PisteUtils.formatDuration(lift.duration);
                long waitTime = lift.waitTime;
                // The wait is appended only when it is positive; zero or negative waits are
                // omitted.
                if (waitTime > 0) {
                    liftText = liftText + " · attente " + PisteUtils.formatElapsedTime(waitTime);
                }
                long liftFontSize = m90.v(13);
                long liftTextColor = ((pl) composer.j(rl.a)).s;

                gs1.b(liftText, rs.N(qs0.a, 26.0f, 0.0f, 0.0f, 14), liftTextColor, liftFontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.p(false);
            } else {
                // Other entry types still open and close an empty group.
                composer.V(612968046);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        return qw1.a;
    }
}
