/*
 * Defines a magenta enemy whose three arms, 120 degrees apart, extend and retract once in every
 * 600 ticks. Each tick, action recomputes the arm tips, the radius and the turn rate.
 */
import java.awt.Color;

class Triarm extends Item {
	Triarm(sf3 game, Item parent) {
		super(game, parent);
	}

	public void build(sf3 game, Item parent) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;

		facing = (int)(Math.random()*360);
		xvel = Math.sin(facing * game.D2R);
		yvel = Math.cos(facing * game.D2R);
		armor = game.level;
		turnrate = (((int)(Math.random()*2)) * 2 - 1);
		color = new Color(0xff00ff);
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		// The even points stay at the centre, so each outline segment runs out to a tip and back
		// again.
		ptx[0]=   0; pty[0]=   0;
		ptx[2]=   0; pty[2]=   0;
		ptx[4]=   0; pty[4]=   0;
		smartbomb_sensitive = 1;
	}

	void action () {
		int shift;
		// The phase p runs from 0 to 599: shift rises with p up to 100, falls back to 0 at 200,
		// then stays 0 for the rest of the cycle.
		if ((game.time-eventtime) %600>200) {
			shift = 0;
		} else if ((game.time-eventtime) %600>100) {
			shift = 200 - ((game.time-eventtime) %600);
		} else {
			shift = (game.time-eventtime) %600;
		}
		// Squaring eases the motion; p=150 gives shift 50 and then 2, while p=100 gives 10, an arm
		// length of 65 and a turnrate of 30.
		shift = (shift * shift)/1000;
		ptx[1]=   (int)((5+shift*6) * Math.sin(0 * game.D2R)); pty[1]=   (int)((5+shift*6) * Math.cos(0 * game.D2R));
		ptx[3]=   (int)((5+shift*6) * Math.sin(120 * game.D2R)); pty[3]=   (int)((5+shift*6) * Math.cos(120 * game.D2R));
		ptx[5]=   (int)((5+shift*6) * Math.sin(240 * game.D2R)); pty[5]=   (int)((5+shift*6) * Math.cos(240 * game.D2R));
		radius = 5 + shift*6;
		turnrate = shift * 3;
	}
}
