/*
 * Checks the piece rules on a fresh ChessGame per test: pawn steps and diagonal captures, each
 * piece's move shape, line of sight, check, and losing a king. Positions are built by constructing
 * pieces, which put themselves on the board over whatever stood there, or by writing null into the
 * grid from getBoard().getBoard(). At the start Player 1 holds columns 0 and 1 with its king at
 * (3,0), and Player 2 holds columns 6 and 7 with its king at (4,7).
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The rules that the jobs rest on, on a fresh game whose middle columns 2 to 5 are empty.
 */
public class ChessRulesTest {
	/**
	 * JUnit makes a new instance per test method, so each test starts from the opening layout.
	 */
	private ChessGame game=new ChessGame("Player 1", "Player 2");

	private static ChessLocation at(int Row, int Col) {
		return new ChessLocation(Row, Col);
	}

	@Test
	public void pawnsStepForwardOnceOrTwiceFirstAndTakeOnlyDiagonally() {
		ChessPiece pawn=game.getBoard().getPieceAt(3, 1);
		ChessPiece opponentPawn=game.getBoard().getPieceAt(3, 6);
		// Player 1's pawns advance toward higher columns and Player 2's toward lower ones;
		// backward steps and diagonals onto empty squares fail.
		assertTrue(pawn.isLegal(at(3, 2)));
		assertTrue(pawn.isLegal(at(3, 3)));
		assertFalse(pawn.isLegal(at(3, 0)));
		assertFalse(pawn.isLegal(at(4, 2)));
		assertTrue(opponentPawn.isLegal(at(3, 4)));
		assertFalse(opponentPawn.isLegal(at(3, 7)));
		assertFalse(opponentPawn.isLegal(at(2, 5)));

		assertTrue(pawn.moveTo(at(3, 2)));
		// Once the pawn has moved, its two-square step is refused.
		assertFalse(pawn.isLegal(at(3, 4)));
		assertTrue(opponentPawn.moveTo(at(3, 4)));
		assertTrue(opponentPawn.moveTo(at(3, 3)));
		// A pawn cannot step straight onto an occupied square.
		assertFalse(pawn.isLegal(at(3, 3)));
		new Knight(game, "Player 2", at(4, 3), 'n');
		new Knight(game, "Player 1", at(2, 2), 'N');
		assertTrue(pawn.isLegal(at(4, 3)));
		assertTrue(opponentPawn.isLegal(at(2, 2)));
		// The pawn at (2,1) cannot pass over its own knight at (2,2), and below, a pawn cannot
		// take its own knight diagonally.
		assertFalse(game.getBoard().getPieceAt(2, 1).isLegal(at(2, 3)));
		new Knight(game, "Player 1", at(2, 3), 'N');
		assertFalse(pawn.isLegal(at(2, 3)));
	}

	@Test
	public void eachPieceMovesOnlyInItsOwnShape() {
		ChessPiece rook=new Rook(game, "Player 1", at(3, 3), 'R');
		assertTrue(rook.isLegal(at(7, 3)));
		assertFalse(rook.isLegal(at(4, 4)));
		ChessPiece bishop=new Bishop(game, "Player 1", at(3, 3), 'B');
		assertTrue(bishop.isLegal(at(1, 5)));
		assertFalse(bishop.isLegal(at(3, 5)));
		ChessPiece queen=new Queen(game, "Player 1", at(3, 3), 'Q');
		// The queen's isLegal accepts (0,0) although Player 1's own rook stands there.
		assertTrue(queen.isLegal(at(0, 0)));
		assertTrue(queen.isLegal(at(3, 5)));
		assertFalse(queen.isLegal(at(5, 4)));
		ChessPiece knight=new Knight(game, "Player 1", at(3, 3), 'N');
		assertTrue(knight.isLegal(at(5, 4)));
		assertFalse(knight.isLegal(at(5, 5)));
		assertFalse(knight.isLegal(at(6, 4)));
		ChessPiece king=new King(game, "Player 1", at(3, 3), 'K');
		assertTrue(king.isLegal(at(4, 4)));
		assertFalse(king.isLegal(at(3, 5)));
		assertFalse(king.moveTo(at(3, 5)));
		assertSame(king, game.getBoard().getPieceAt(3, 3));
	}

	@Test
	public void lineOfSightStopsAtPiecesInBetweenAndAtOwnPieces() {
		ChessPiece rook=game.getBoard().getPieceAt(0, 0);
		game.getBoard().getBoard()[0][1]=null;
		// With (0,1) cleared, the rook sees onto Player 2's pawn at (0,6) but not past it, and not
		// onto its own piece at (1,0).
		assertTrue(rook.checkLineOfSight(at(0, 0), at(0, 5)));
		assertTrue(rook.checkLineOfSight(at(0, 0), at(0, 6)));
		assertFalse(rook.checkLineOfSight(at(0, 0), at(0, 7)));
		assertFalse(rook.checkLineOfSight(at(0, 0), at(1, 0)));
		ChessPiece bishop=game.getBoard().getPieceAt(2, 7);
		assertFalse(bishop.checkLineOfSight(at(2, 7), at(4, 5)));
		game.getBoard().getBoard()[3][6]=null;
		assertTrue(bishop.checkLineOfSight(at(2, 7), at(5, 4)));
	}

	@Test
	public void kingIsInCheckOnceTheThreatsAreRefreshed() {
		ChessPiece king=game.getKings()[1];
		ChessPiece rook=new Rook(game, "Player 1", at(4, 3), 'R');
		game.getBoard().getBoard()[4][6]=null;
		// Threats are cached: check() sees the new rook only after updateThreateningLocations.
		assertNull(king.check());
		rook.updateThreateningLocations();
		assertSame(rook, king.check());
		assertNull(game.getKings()[0].check());
	}

	@Test
	public void takingAKingLeavesOnlyTheOtherAlive() {
		ChessPiece king=game.getKings()[0];
		assertEquals('K', king.getId());
		assertArrayEquals(new boolean[] {true, true}, game.isKingAlive());
		new Queen(game, "Player 2", at(3, 0), 'q');
		assertArrayEquals(new boolean[] {false, true}, game.isKingAlive());
		assertNull(game.getKings()[0]);
		assertEquals('k', game.getKings()[1].getId());
	}
}
