/*
 * Launches a missile beside the origin that coasts for 60 ticks and then ignites, switching to the
 * full shape, white color, four times the speed and armor 1000000. After ignition it slows by 0.5%
 * a tick, drops exhaust every 5 ticks and steers to the angle game.starship is facing. Its armor
 * is zeroed when speed falls below 1, or after a burst of five lasers once armor changes.
 */
import java.awt.Color;

class Guidedmissile extends Item {

	Guidedmissile(sf3 game, Item origin) {
		super(game, origin);
	}


	public void build(sf3 game, Item origin) {
		facing = origin.facing;

		if ((int) (Math.random() * 2) == 0) {
			// The launch point is offset 5 units forward or backward along facing at random.
			xpos = origin.xpos + Math.sin(facing * game.D2R) * 5;
			ypos = origin.ypos + Math.cos(facing * game.D2R) * 5;
		}
		else {
			xpos = origin.xpos - Math.sin(facing * game.D2R) * 5;
			ypos = origin.ypos - Math.cos(facing * game.D2R) * 5;
		}

		xvel = Math.sin( origin.facing * game.D2R);
		yvel = Math.cos( origin.facing * game.D2R);
		armor = 1;
		collisiontype = origin.collisiontype;
		eventtime = game.time + 60;
		mustdestroy = false;
		color = new Color(0xff0000);
		pts = 6;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] =  0;    pty[0] =  5;
		ptx[1] =  0;    pty[1] = -5;
		ptx[2] =  0;    pty[2] = -3;
		ptx[3] =  2;    pty[3] = -3;
		ptx[4] = -2;    pty[4] = -3;
		ptx[5] =  0;    pty[5] = -3;

		// only the body is drawn until ignition
		pts = 2;
		
		// The sound plays only when the clip exists, and rewinding it first lets it restart on
		// each launch.
		if (game.sound_missile != null) {
			game.sound_missile.setFramePosition(0);
			game.sound_missile.start();
		}

	}


	void action() {
		if (game.time == eventtime) {
			pts = 6;
			armor = 1000000;
			color = new Color(0xffffff);
			xvel *= 4;
			yvel *= 4;
		}
		else if (game.time > eventtime) {
			// At 0.995 per tick, a starting speed of 4 falls below 1 after about 277 ticks.
			xvel = 0.995 * xvel;
			yvel = 0.995 * yvel;
			if (Math.sqrt(xvel * xvel + yvel * yvel) < 1)
				armor = 0;
			else if (armor != 1000000) {
				new Laser(game, this);
				new Laser(game, this);
				new Laser(game, this);
				new Laser(game, this);
				new Laser(game, this);
				armor = 0;
			}
			if (game.time % 5 == 0)
				new Exhaust(game, this);
			// The heading passed here is the ship's facing, not an angle toward any target.
			intercept(this, game.starship.facing, 1000, 1000);
		}
	}

}
