/*
 * Starts one Frustration sketch for the whole test class and waits for it to draw before any test
 * runs. The tests then check its window size, its images, the chosen question and answer, the hair
 * colour set by simulated clicks, and the cursor shape under the mouse. All tests share the one
 * static sketch, so a test can see state left behind by an earlier step.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import processing.core.PApplet;

/** Runs the sketch on the display (Xvfb in CI), as its main does, and checks its jobs. */
class FrustrationTest {

	static Frustration sketch;

	@BeforeAll
	static void start() throws InterruptedException {
		sketch = new Frustration();
		PApplet.runSketch(new String[] { "Frustration" }, sketch);
		waitForFrame(1);
	}

	static void waitForFrame(int frame) throws InterruptedException {
		// Polls frameCount every 100 ms for at most 600 tries, about 60 s, because the sketch
		// draws on its own thread.
		for (int i = 0; i < 600 && sketch.frameCount <= frame; i++) {
			Thread.sleep(100);
		}
		assertTrue(sketch.frameCount > frame, "the sketch drew " + sketch.frameCount + " frames");
	}

	@Test
	void startsAndDrawsQuestionAndAnswer() throws InterruptedException {
		assertEquals(1024, sketch.width);
		assertEquals(950, sketch.height);
		assertTrue(sketch.lunettes.width > 0 && sketch.loupe.width > 0, "both images load");
		waitForFrame(200);
		assertTrue(Arrays.asList(sketch.questions).contains(sketch.leT), sketch.leT);
		assertTrue(Arrays.asList(sketch.reponses).contains(sketch.laRep), sketch.laRep);
	}

	static String clickAt(int x, int y) {
		sketch.mouseX = x;
		sketch.mouseY = y;
		// Calls the release handler directly instead of sending a real mouse event. The returned
		// string lists every colour flag that is set, so two flags set at once would show as two
		// words.
		sketch.mouseReleased();
		return (sketch.noire ? "noire " : "") + (sketch.blonde ? "blonde " : "")
				+ (sketch.rousse ? "rousse " : "") + (sketch.brune ? "brune " : "");
	}

	@Test
	void clickingAZonePicksTheHairColour() {
		assertEquals("blonde ", clickAt(250, 850));
		assertEquals("noire ", clickAt(330, 930));
		assertEquals("rousse ", clickAt(320, 900));
		assertEquals("brune ", clickAt(190, 800));
		assertEquals("rousse ", clickAt(280, 860), "where blonde and rousse overlap, rousse wins");
		// Expects rousse only because the click before this one left that flag set.
		assertEquals("rousse ", clickAt(600, 100), "a click outside every zone keeps the colour");
	}

	/** Moves the mouse, then waits for a whole frame: draw() calls guetteSouris() first. */
	static int cursorAt(int x, int y) throws InterruptedException {
		sketch.mouseX = x;
		sketch.mouseY = y;
		// Waits for a frame after the current one, so that draw has run with the new mouse
		// position.
		waitForFrame(sketch.frameCount + 1);
		// The cast works only while the surface's native object is an AWT Component, as it is for
		// the default renderer.
		return ((Component) sketch.getSurface().getNative()).getCursor().getType();
	}

	@Test
	void cursorShowsHandOverZonesAndLoupeOverNose() throws InterruptedException {
		assertEquals(Cursor.HAND_CURSOR, cursorAt(190, 800));
		assertEquals(Cursor.CUSTOM_CURSOR, cursorAt(495, 480));
		assertEquals(Cursor.DEFAULT_CURSOR, cursorAt(600, 100));
	}
}
