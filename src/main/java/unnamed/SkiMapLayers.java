/*
 * Each layer names one of four GeoJSON source ids that are registered first. The two line layers
 * split source "pistes" into two feature kinds with equality filters on property "k". The seven
 * layers are added in drawing order, so later ones render above earlier ones.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Adds the map sources and layers, then publishes the style through mapStyleState.
 */
public final class SkiMapLayers {
    public final MutableStateFlow mapStyleState;

    public SkiMapLayers(MutableStateFlow mapStyleState) {
        this.mapStyleState = mapStyleState;
    }

    public void setupLayers(Style style) {
        // Sources are created without data here; the layers below refer to them by these exact id
        // strings.
        style.addSource(new GeoJsonSource("pistes"));
        style.addSource(new GeoJsonSource("trace"));
        style.addSource(new GeoJsonSource("moi"));
        style.addSource(new GeoJsonSource("amis"));

        // The match input: the feature's "l" property.
        Expression[] expressions = new Expression[]{Expression.get("l")};
        // Fallback colour for any "l" value not listed in the pairs below.
        Expression defaultColor = Expression.color(Color.parseColor("#7A8594"));

        Expression[] expressionPairs = {
                new LiteralString("vert"), Expression.color(Color.parseColor("#1E9E4A")),
                new LiteralString("bleu"), Expression.color(Color.parseColor("#1F6FEB")),
                new LiteralString("rouge"), Expression.color(Color.parseColor("#E5322D")),
                new LiteralString("noir"), Expression.color(Color.parseColor("#16181D")),
                new LiteralString("hors-piste"), Expression.color(Color.parseColor("#F08A00"))

        };
        // Length 12 = 1 input + 5 label/colour pairs (10 entries) + 1 fallback, in the order a
        // match expression reads them. Changing the pair count means resizing this array and
        // adjusting the copy offsets.
        Expression[] matchArgs = new Expression[12];
        System.arraycopy(expressions, 0, matchArgs, 0, 1);
        System.arraycopy(expressionPairs, 0, matchArgs, 1, 10);
        System.arraycopy(new Expression[]{defaultColor}, 0, matchArgs, 11, 1);

        Expression colorMatch = new Expression("match", matchArgs);

        Layer pisteLayer = new LineLayer("pistes-l", "pistes");
        // Filter operands: the "k" property and the literal "piste".
        Expression[] lineLayerExpression = new Expression[]{Expression.get("k"), new LiteralString("piste")};
        Tracing.beginSection("Mbgl-Layer");
        ArrayList filter = new ArrayList();
        filter.add("==");
        // Builds the raw filter array ["==", operand, operand]: literal strings go in as their
        // plain value, and other expressions as their array form from toArray.
        for (Expression expression : lineLayerExpression) {
            if (expression instanceof LiteralString) {
                filter.add(((LiteralString) expression).toValue());
            } else {
                filter.add(expression.toArray());
            }
        }
        pisteLayer.setFilter(filter.toArray());
        PaintProperty paint1 = new PaintProperty("line-color", colorMatch);
        PaintProperty paint2 = new PaintProperty("line-width", 3.5f);
        LayoutProperty layout1 = new LayoutProperty("line-cap", "round");
        LayoutProperty layout2 = new LayoutProperty("line-join", "round");
        pisteLayer.setProperties(paint1, paint2, layout1, layout2);
        style.addLayer(pisteLayer);
        // Reads the same "pistes" source as the piste layer and keeps only features whose "k" is
        // "lift".
        Layer liftLayer = new LineLayer("lifts-l", "pistes");
        Expression[] liftLayerExpression = new Expression[]{Expression.get("k"), new LiteralString("lift")};
        Tracing.beginSection("Mbgl-Layer");
        ArrayList filterLift = new ArrayList();
        filterLift.add("==");
        for (Expression expression : liftLayerExpression) {
            if (expression instanceof LiteralString) {
                filterLift.add(((LiteralString) expression).toValue());
            } else {
                filterLift.add(expression.toArray());
            }
        }
        liftLayer.setFilter(filterLift.toArray());
        // Lifts are drawn thinner than pistes (2 versus 3.5) and in one fixed colour rather than
        // the match expression.
        PaintProperty paintLift1 = new PaintProperty("line-color", "#2B2F36");
        PaintProperty paintLift2 = new PaintProperty("line-width", 2.0f);
        // Dash pattern: 2 line-widths of dash, then 1.5 of gap.
        PaintProperty paintLift3 = new PaintProperty("line-dasharray", new Float[]{2.0f, 1.5f});
        liftLayer.setProperties(paintLift1, paintLift2, paintLift3);
        style.addLayer(liftLayer);

        // Unfiltered, so it labels each feature in "pistes" with its "n" property, laid along the
        // line geometry.
        SymbolLayer nameLayer = new SymbolLayer("noms", "pistes");
        LayoutProperty layout3 = new LayoutProperty("text-field", Expression.get("n"));
        LayoutProperty layout4 = new LayoutProperty("text-font", Fonts.fonts);
        LayoutProperty layout5 = new LayoutProperty("text-size", 12.0f);
        LayoutProperty layout6 = new LayoutProperty("symbol-placement", "line");
        PaintProperty paint3 = new PaintProperty("text-color", "#1B1F24");
        PaintProperty paint4 = new PaintProperty("text-halo-color", "#FFFFFF");
        PaintProperty paint5 = new PaintProperty("text-halo-width", 1.5f);
        nameLayer.setProperties(layout3, layout4, layout5, layout6, paint3, paint4, paint5);
        style.addLayer(nameLayer);

        // Draws the "trace" source as a round-capped, round-joined line.
        Layer traceLayer = new LineLayer("trace-l", "trace");
        PaintProperty paint6 = new PaintProperty("line-color", "#FF4B2B");
        PaintProperty paint7 = new PaintProperty("line-width", 4.0f);
        LayoutProperty layout7 = new LayoutProperty("line-cap", "round");
        LayoutProperty layout8 = new LayoutProperty("line-join", "round");
        traceLayer.setProperties(paint6, paint7, layout7, layout8);
        style.addLayer(traceLayer);

        CircleLayer friendCircleLayer = new CircleLayer("amis-c", "amis");
        // Circle radius is in pixels: 8 here against 9 for the "moi" circle, each with a white
        // stroke.
        PaintProperty paint8 = new PaintProperty("circle-radius", 8.0f);
        PaintProperty paint9 = new PaintProperty("circle-color", "#1F6FEB");
        PaintProperty paint10 = new PaintProperty("circle-stroke-color", "#FFFFFF");
        PaintProperty paint11 = new PaintProperty("circle-stroke-width", 2.5f);
        friendCircleLayer.setProperties(paint8, paint9, paint10, paint11);
        style.addLayer(friendCircleLayer);

        Layer friendNameLayer = new SymbolLayer("amis-n", "amis");
        LayoutProperty layout9 = new LayoutProperty("text-field", Expression.get("n"));
        LayoutProperty layout10 = new LayoutProperty("text-font", Fonts.fonts);
        LayoutProperty layout11 = new LayoutProperty("text-size", 13.0f);
        // Shifts each name 1.4 ems below its point, with the text's top edge anchored there.
        LayoutProperty layout12 = new LayoutProperty("text-offset", new Float[]{0.0f, 1.4f});
        LayoutProperty layout13 = new LayoutProperty("text-anchor", "top");
        PaintProperty paint12 = new PaintProperty("text-color", "#1F6FEB");
        PaintProperty paint13 = new PaintProperty("text-halo-color", "#FFFFFF");
        PaintProperty paint14 = new PaintProperty("text-halo-width", 2.0f);
        friendNameLayer.setProperties(layout9, layout10, layout11, layout12, layout13, paint12, paint13, paint14);
        style.addLayer(friendNameLayer);

        // Added last, so the "moi" circle draws above every other layer.
        CircleLayer selfLayer = new CircleLayer("moi-c", "moi");
        PaintProperty paint15 = new PaintProperty("circle-radius", 9.0f);
        PaintProperty paint16 = new PaintProperty("circle-color", "#FF4B2B");
        PaintProperty paint17 = new PaintProperty("circle-stroke-color", "#FFFFFF");
        PaintProperty paint18 = new PaintProperty("circle-stroke-width", 3.0f);
        selfLayer.setProperties(paint15, paint16, paint17, paint18);
        style.addLayer(selfLayer);

        // Published only after every source and layer is in place, so collectors of the flow
        // receive a fully set-up style.
        mapStyleState.setValue(style);
    }
}
