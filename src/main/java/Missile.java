/*
 * Launched along its parent's facing at unit speed with the parent's collision type; after 60
 * ticks it boosts to four times speed under the 1000000 armor sentinel, then slows by 0.5% per
 * tick, leaving Exhaust every fifth tick.
 */
import java.awt.Color;

class Missile extends Item {
	Missile(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		facing = parent.facing;
		xpos = parent.xpos;
		ypos = parent.ypos;
		xvel = Math.sin(parent.facing * game.D2R);
		yvel = Math.cos(parent.facing * game.D2R);
		armor = 1;
		collisiontype = parent.collisiontype;
		eventtime = game.time + 60;
		mustdestroy = false;
		color = new Color(0xff0000);
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 0;
		pty[0] = 5;
		ptx[1] = 0;
		pty[1] = -5;
		ptx[2] = 0;
		pty[2] = -3;
		ptx[3] = 3;
		pty[3] = -3;
		ptx[4] = -3;
		pty[4] = -3;
		ptx[5] = 0;
		pty[5] = -3;
		if (game.sound_missile != null) {
			game.sound_missile.setFramePosition(0);
			game.sound_missile.start();
		}
	}

	void action() {
		if (game.time == eventtime) {
			armor = 1000000;
			xvel *= 4;
			yvel *= 4;
		} else if (game.time > eventtime) {
			xvel *= 0.995;
			yvel *= 0.995;
			// From speed 4 this takes about 277 ticks, since 4 × 0.995^277 is just under 1.
			if (Math.sqrt(xvel * xvel + yvel * yvel) < 1) {
				armor = 0;
			} else if (armor != 1000000) {
				new Laser(game, this);
				new Laser(game, this);
				new Laser(game, this);
				new Laser(game, this);
				new Laser(game, this);
				armor = 0;
			}

			if (game.time % 5 == 0) {
				new Exhaust(game, this);
			}
		}
	}
}
