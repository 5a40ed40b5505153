/*
 * Runs PlayGame.main on scripted input and checks the printed text for each job: opening board,
 * rejected moves, capture, check warnings, winning by taking the king, restart and quit. Input
 * comes through a replaced System.in, output is caught from System.out, and board rows are matched
 * as whole printed lines built by row.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

/**
 * One test a job of the game, each typing its commands into PlayGame.main and reading back what it
 * prints.
 */
public class PlayGameTest {

	/**
	 * Runs the game on the given lines of input until they run out, and returns what it printed
	 */
	private static String play(String... Lines) {
		// The real streams are kept so finally restores them even if main throws.
		InputStream in=System.in;
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		// A closing newline makes the last command a full line; with no lines the input is one
		// empty line.
		System.setIn(new ByteArrayInputStream((String.join("\n", Lines)+"\n").getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			PlayGame.main(new String[0]);
		}catch(NoSuchElementException e) {
			// the scripted input has run out
		}finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The printed line of a board row, from its cells written as in jobs.md, such as "R P - - - - p r"
	 */
	private static String row(int Row, String Cells) {
		// Example: row(3, "K P") gives "3      K      P   ", the number, three spaces, then each
		// cell with three spaces on each side.
		StringBuilder line=new StringBuilder(Row+"   ");
		for(String cell : Cells.split(" ")) {
			line.append("   ").append(cell).append("   ");
		}
		return line.toString();
	}

	@Test
	public void startPrintsTheBoardAndPlayerOneStarts() {
		String printed=play();
		assertTrue(printed.startsWith("This is a simple program"));
		assertTrue(printed.contains(row(0, "R P - - - - p r")));
		assertTrue(printed.contains(row(3, "K P - - - - p q")));
		assertTrue(printed.contains(row(4, "Q P - - - - p k")));
		assertTrue(printed.contains("Player 1 starts:\nType \"move\" to move a piece"));
	}

	@Test
	public void rejectedMovesKeepTheTurnAndALegalMovePassesIt() {
		String printed=play("move", "x",
				"move", "8", "0", "0", "0",
				"move", "3", "3", "3", "4",
				"move", "3", "6", "3", "5",
				"move", "0", "0", "0", "3",
				"move", "1", "0", "1", "2",
				"move", "3", "1", "3", "3");
		// The last rejection is (1,0) to (1,2), so text before it must not pass the turn, and text
		// after it must show the pawn moved from (3,1) to (3,3).
		int legal=printed.lastIndexOf("Invalid move");
		for(String message : new String[] {"Invalid command", "Invalid board location", "No piece at that location",
				"Cannot move opponent's piece.", "Invalid move: Another piece is blocking the path.", "Invalid move\n"}) {
			assertTrue(printed.contains(message), message);
		}
		assertFalse(printed.substring(0, legal).contains("Player 2's turn:"));
		assertTrue(printed.substring(legal).contains(row(3, "K - - P - - p q")));
		assertTrue(printed.substring(legal).contains("Player 2's turn:"));
	}

	@Test
	public void captureTakesTheOpponentsPieceOffTheBoard() {
		// The final move takes Player 2's pawn diagonally from (3,3) onto (4,4).
		String printed=play("move", "3", "1", "3", "3", "move", "4", "6", "4", "4", "move", "3", "3", "4", "4");
		assertTrue(printed.contains(row(3, "K - - - - - p q")+"\n"+row(4, "Q P - - P - - k")));
	}

	@Test
	public void knightOrPawnThreatWarnsOfCheckAndTakingTheKingWins() {
		String printed=play("move", "1", "0", "2", "2", "move", "0", "6", "0", "5",
				"move", "2", "2", "4", "3", "move", "0", "5", "0", "4",
				"move", "4", "3", "3", "5", "move", "0", "4", "0", "3",
				"move", "3", "5", "4", "7");
		// The knight reaching (3,5) threatens the king at (4,7), so Check! is printed exactly
		// once, and its next move takes the king.
		assertEquals(1, printed.split("Check!", -1).length-1);
		assertTrue(printed.contains("Check!\nPlayer 2's turn:\nThe opponent's knight is threatening your king! Move your king!"));
		String win=printed.substring(printed.indexOf("Player 1 wins!"));
		assertTrue(win.contains("New game:"));
		// After a win a new board is dealt and Player 2, next to move, starts.
		assertTrue(win.contains(row(4, "Q P - - - - p k")));
		assertTrue(win.contains("Player 2 starts"));
		// Player 1's pawn captures on (5,6), diagonal to the king at (4,7); the script ends right
		// after the warning and prompt.
		String pawnCheck=play("move", "4", "1", "4", "3", "move", "0", "6", "0", "4", "move", "4", "3", "4", "4",
				"move", "0", "4", "0", "3", "move", "4", "4", "4", "5", "move", "0", "3", "0", "2", "move", "4", "5", "5", "6");
		assertTrue(pawnCheck.endsWith("Check!\nPlayer 2's turn:\nThe opponent's pawn is threatening your king! Move your king!\n"
				+"Type \"move\", \"restart\", or \"quit\".\n\n"));
	}

	@Test
	public void restartGivesAFreshBoardToThePlayerToMove() {
		String printed=play("move", "3", "1", "3", "3", "restart");
		String restarted=printed.substring(printed.indexOf("New game:"));
		assertTrue(restarted.contains(row(3, "K P - - - - p q")));
		assertTrue(restarted.contains("Player 2 starts"));
	}

	@Test
	public void quitSaysGoodbyeAndExitsWithStatusZero() throws Exception {
		// The game runs in a separate JVM, on the classpath location PlayGame was loaded from, so
		// its exit status can be read with waitFor.
		String classes=new File(PlayGame.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		Process game=new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "-cp", classes, "PlayGame").start();
		game.getOutputStream().write("hello\nquit\n".getBytes(StandardCharsets.UTF_8));
		game.getOutputStream().close();
		// Reading all output before waitFor keeps the child from blocking on a full output pipe.
		String printed=new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, game.waitFor());
		assertTrue(printed.endsWith("Thank you for playing. Goodbye.\n"));
	}
}
