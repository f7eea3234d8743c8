/*
 * A Processing sketch that draws onto a canvas that is never cleared, so its faint strokes build
 * up frame by frame. Each frame a 60-joint chain follows a random point, white ellipses at random
 * offsets wipe the sides, faint fixed curves and arcs are stroked, and every 200 frames a random
 * question and answer are rendered into two small buffers. Mouse releases inside four rectangles
 * pick exactly one colour flag, which the segment strokes read; the hover check over the same
 * rectangles switches the cursor.
 */
import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;

public class Frustration extends PApplet {

	float PY, PX;//position de départ
	;
	
	PImage lunettes, loupe;

	/**
	 * Joint positions of the chain; setup sets every one to 1 before the first frame.
	 */
	float[] x = new float[60];
	float[] y = new float[60];

	float segLength = 25;

	PGraphics pg;
	PGraphics pg2;

	float inc = 0.0001f;
	float angle = 0.010471975f;

	String lesTxt[] = { "is", "art", "frustration",};

	int zardt1, zardt2, zardt3;

	boolean inter = false;

	PFont police;
	PFont policebase;
	PImage fond;
	String[] reponses = { "art", "this", "frustration","art", "attraction", "art","frustration",
		"attraction"};
	String[] questions = { "Is art", "Is this", "Is frustration","Is this", 
		"is art", "is attraction", "is attraction", "is frustration"};
	String leT;
	float taille;
	float bgAlph = 255;
	float inA = 0.1f;

	String laRep;
	
	/**
	 * Only one of these four flags is true at a time: noire starts true and each click region sets
	 * one and clears the other three.
	 */
	boolean rousse=false;
	boolean brune=false;
	boolean blonde=false;
	boolean noire= true;
	

	public void settings(){ size(1024,950); }

	public void setup() {
		background(255);
		for (int i = 0; i < 60; i++) {
			x[i] = 1;
			y[i] = 1;
		}
		PX = width/2;
		PY = height/2;

		police = createFont("SourceCodePro-Regular", 12);

		lunettes = loadImage("saliere.png");

		loupe = loadImage("loupe.png");

		pg = createGraphics(166, 30);
		pg2 = createGraphics(166, 30);

		textFont(police);
		textSize(12);
	
	}
	

	public void segment(float x, float y, float a) {
	
		// The box test uses this frame's random target, so only frames whose target lands in it
		// draw thicker, more opaque strokes.
		if(PX >402 && PX< 509 && PY >450 && PY< 475){
			strokeWeight(2);
				if(noire == true){
		stroke(0,0,0,70);
		}
		else if (blonde == true){
			stroke(239,181,31,70);
		}
		else if(rousse == true){
			stroke(151,50,6,70);
		}
		else if(brune == true){
			stroke(93,43,31,70);
		}
		}
		else{
		strokeWeight(1);	
			
		
		// Outside the box, every eighth frame strokes translucent white, which partly erases the
		// build-up instead of adding colour.
		if(frameCount%8 == 0){
		stroke(255, 150);
		}
else if(noire == true){
		stroke(0,0,0,50);
		}
	else if (blonde == true){
			stroke(240,197,142,50);
		}
else if(rousse == true){
	stroke(151,50,6,50);
}
else if(brune == true){
	stroke(93,43,31,50);
}
	}
		
		pushMatrix();
		translate(x, y);
		rotate(a);
		line(0, 0, segLength, 0);
		popMatrix();
	}

	/**
	 * Pulls joint i toward (xin, yin) so it sits segLength away along the line from its old spot:
	 * old (0,0), target (100,0), length 25 gives angle 0 and new x 75.
	 */
	public void dragSegment(int i, float xin, float yin) {
		float dx = xin - x[i];
		float dy = yin - y[i];
		float angle = atan2(dy, dx);
		x[i] = xin - cos(angle) * segLength;
		y[i] = yin - sin(angle) * segLength;
		segment(x[i], y[i], angle);
	}

	public void draw() {
	guetteSouris();

		pushMatrix();
		translate(0, 70);

		PX = random(100, 900);
		PY = random(30, 450);



		dragSegment(0, PX, PY);
		// Each joint follows the one just moved, so the whole chain trails the head in one pass.
		for (int i = 0; i < x.length - 1; i++) {
			dragSegment(i + 1, x[i], y[i]);
		}

		popMatrix();

		ellipseMode(CENTER);

		fill(255);
		stroke(255);
		strokeWeight(15);
		
		// Both ellipses shift by the same random amount, so the wiped margins move each frame.
		float zard = random(-185, 185);
		
		ellipse(900+zard, height/2, 395, height);
		ellipse(100+zard, height/2, 400, height);

		if (frameCount%200 == 0) {
			textSize(12);
			pg.beginDraw();
			pg.background(255);
			pg.fill(0);
			taille = 0;
			float w = pg.width/2;
			pg.textFont(police);
			pg.textSize(12);
			zardt1 = PApplet.parseInt(random(questions.length));
			leT = questions[zardt1];
			// Half the width from the main canvas's textWidth; textSize 12 is set just before so
			// it matches the buffer's font size, centring the text on w (83).
			taille = (textWidth(leT))*.5f;
			pg.text(leT, w-taille, pg.height/2);
			pg.stroke(0);
			pg.line(w-taille, pg.height/2+4, w+taille, pg.height/2+4);
			pg.endDraw();

			pg2.beginDraw();
			pg2.background(255);
			pg2.fill(0);
			taille = 0;
			float w2 = pg.width/2;
			pg2.textFont(police);
			pg2.textSize(12);
			zardt2 = PApplet.parseInt(random(reponses.length));
			laRep = reponses[zardt2];
			taille = (textWidth(laRep))*.5f;
			pg2.text(laRep, w2-taille, pg.height/2);
			pg2.stroke(0);
			pg2.line(w2-taille, pg2.height/2+4, w2+taille, pg2.height/2+4);
			pg2.endDraw();
		}

		image(pg, 421, 40);
		image(pg2, 421, 670);

		pushMatrix();
		textSize(24);
		fill(0);
		translate(width/2+200, height/2+194);

		popMatrix();

		noFill();
		strokeWeight(1);

		smooth();

		stroke(127, 5);

		bezier(407, 90, 518, 317, 467, 315, 496, 455);
		bezier(409, 90, 519, 317, 467, 315, 494, 300);
		
		strokeWeight(3);
		
		bezier(580, 113, 510, 295, 520, 310, 506, 455);	//outerhorns
		bezier(578, 113, 510, 295, 520, 310, 506, 455);

		strokeWeight(2);
		fill(183, 92, 92, 10);
		
		bezier(503, 508, 491, 525, 501, 336, 503, 508);
		stroke(0,90);
		fill(255,0,0);
		
		stroke(255,0,0);
		noFill();
		stroke(0,10);
		bezier(500, 502, 520, 557, 523, 625, 672, 698);
		noFill();
		bezier(499, 510, 495.5f, 521, 483, 640, 310, 704);	
		fill(255,10);
		noStroke();
//yeux
		bezier(490, 460, 502, 515, 490, 520, 482, 530);
		bezier(513, 460, 502, 515, 505, 520, 517, 530);
		
		fill(255, 10);
	float laPup = random(10,30);

			strokeWeight(1);
stroke(126, 70);
		noFill();
		
		arc(width/4-10, 450, 520,520 , 0, PI);
		arc(width/2+width/4-12, 450, 520, 520, 0, PI);
		
	
		// inc drops by 1 on each frame that ends with segLength at 3 or more, so the shrinking
		// speeds up: 25.0001, then 24.0002, then 22.0003; once it falls below 3 it is pinned at 3
		// from then on.
		segLength += inc;
		
		if(segLength >=3){
		inc -= 1;
	}
	else{
		segLength = 3; 
	}
pushMatrix();
// Rotation is about the window origin, so the image is not drawn at (550,450) on screen.
rotate(radians(30));
image(lunettes, 550, 450);
popMatrix();
	
}

/**
 * Uses the same rectangles as mouseReleased; the first match wins, and a fifth area over the
 * centre shows the loupe image as the cursor.
 */
public void guetteSouris(){
		if( mouseX > 310 && mouseX < 356 && mouseY > 904 && mouseY <= height)
	{
	cursor(HAND);
	}
	else if( mouseX > 214 && mouseX < 296 && mouseY > 801  && mouseY < 892){
				cursor(HAND);
	}
else if( mouseX > 264 && mouseX < 338 && mouseY > 830  && mouseY < 916){
				cursor(HAND);
	}
	else if( mouseX > 170 && mouseX < 209 && mouseY > 750  && mouseY < 867){
				cursor(HAND);
	}
	else if( mouseX > 489 && mouseX < 506 && mouseY > 438 && mouseY < 533){
		cursor(loupe);
	}
	else{cursor(ARROW);}
}

public void mouseReleased(){
	println(mouseX);
	println(mouseY);
	// The checks are independent, so where rectangles overlap the last one wins: a release at
	// (280,850) sets blonde, then rousse.
	if( mouseX > 310 && mouseX < 356 && mouseY > 904 && mouseY <= height){
		noire = true;
			blonde = false;
			rousse = false;
			brune=false;
		}
		if( mouseX > 214 && mouseX < 296 && mouseY > 801  && mouseY < 892)
	{blonde = true;
	brune=false;
	noire = false;
	rousse=false;
	}
	if( mouseX > 264 && mouseX < 338 && mouseY > 830  && mouseY < 916)
	{
		rousse=true;
		brune=false;
	blonde=false;
	noire = false;
	}
	if( mouseX > 170 && mouseX < 209 && mouseY > 750  && mouseY < 867)
	{
		noire = false;
	blonde=false;
	brune=true;
	rousse = false;
	}
}
  static public void main(String[] passedArgs) {
    String[] appletArgs = new String[] { "--present", "--window-color=#FFFFFF", "--stop-color=#cccccc", "Frustration" };
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
