/*
 * Modal dialog that scores a competitive advantage from four chained yes/no questions and hands
 * the answers back to its caller. The caller loads earlier answers with set_values, shows the
 * dialog, and then reads the results through the get_ methods. Their edit flag and the ok field
 * decide whether they return the live checkbox state or the snapshot taken by set_values. Each
 * click on an answer checkbox runs refresh_fields, which first lets upd_fields enable and clear
 * the later questions down the chain, then derives a score from 1 to 5 into a read-only field.
 * Confirmar checks that every question reached in the chain is answered before setting ok, Limpar
 * clears everything and also sets ok, and Cancelar only hides.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * Implements PropertyChangeListener only through the empty propertyChange below; all behaviour
 * comes from the action listeners wired in jbInit.
 */
public class Dialog_Habilitacoes extends JDialog implements
               PropertyChangeListener {

  JPanel contentPane;
  JScrollPane scrollPane = new JScrollPane();
  JPanel panel1 = new JPanel();
  JButton jButton_Limpar = new JButton();
  JButton jButton_Ok = new JButton();
  JButton jButton_Cancel = new JButton();
  CHabilitacoes handler;

  JLabel lbl_valiosa;
  JLabel lbl_rara;
  JLabel lbl_dificil;
  JLabel lbl_explorada;
  JLabel lbl_pontuacao;
  JLabel lbl_escala;

  JLabel lbl_2_valiosa;
  JLabel lbl_2_rara;
  JLabel lbl_2_dificil;
  JLabel lbl_2_explorada;
  JLabel lbl_2_pontuacao;
  JLabel lbl_2_impacto;

  JLabel lbl_r1_valiosa;
  JLabel lbl_r1_rara;
  JLabel lbl_r1_dificil;
  JLabel lbl_r1_explorada;
  JLabel lbl_r1_pontuacao;
  JLabel lbl_r1_impacto;
  JLabel lbl_r2_valiosa;
  JLabel lbl_r2_rara;
  JLabel lbl_r2_dificil;
  JLabel lbl_r2_explorada;
  JLabel lbl_r2_pontuacao;
  JLabel lbl_r2_impacto;
  JLabel lbl_r3_valiosa;
  JLabel lbl_r3_rara;
  JLabel lbl_r3_dificil;
  JLabel lbl_r3_explorada;
  JLabel lbl_r3_pontuacao;
  JLabel lbl_r3_impacto;
  JLabel lbl_r4_valiosa;
  JLabel lbl_r4_rara;
  JLabel lbl_r4_dificil;
  JLabel lbl_r4_explorada;
  JLabel lbl_r4_pontuacao;
  JLabel lbl_r4_impacto;
  JLabel lbl_r5_valiosa;
  JLabel lbl_r5_rara;
  JLabel lbl_r5_dificil;
  JLabel lbl_r5_explorada;
  JLabel lbl_r5_pontuacao;
  JLabel lbl_r5_impacto;

  JCheckBox jCheckBox_valiosa_Sim = null;
  JCheckBox jCheckBox_valiosa_Nao = null;
  JCheckBox jCheckBox_valiosa_Clear = new JCheckBox();
  MyButtonGroup jButtonGroup_valiosa = null;
  JCheckBox jCheckBox_rara_Sim = null;
  JCheckBox jCheckBox_rara_Nao = null;
  JCheckBox jCheckBox_rara_Clear = new JCheckBox();
  MyButtonGroup jButtonGroup_rara = null;
  JCheckBox jCheckBox_dificil_Sim = null;
  JCheckBox jCheckBox_dificil_Nao = null;
  JCheckBox jCheckBox_dificil_Clear = new JCheckBox();
  MyButtonGroup jButtonGroup_dificil = null;
  JCheckBox jCheckBox_explorada_Sim = null;
  JCheckBox jCheckBox_explorada_Nao = null;
  JCheckBox jCheckBox_explorada_Clear = new JCheckBox();
  MyButtonGroup jButtonGroup_explorada = null;
  JTextField jTextField_pontuacao = null;

  /**
   * Snapshot of the values passed to set_values; while ok is false, the getters called with edit
   * false return these, so a cancelled dialog reports the answers it was opened with.
   */
  String valiosa_old;  
  String rara_old;
  String dificil_old;
  String explorada_old;
  String pontuacao_old;

  /**
   * Set to true by Confirmar or by a confirmed Limpar; while false, getters called with edit false
   * ignore the checkboxes and return the set_values snapshot.
   */
  boolean ok = false;
  /**
   * Panel height in pixels, computed in jbInit as the bottom of the border frame (20 + 345 = 365)
   * plus a 45-pixel margin, giving 410.
   */
  int heigth = 0;

  /**
   * Builds the widgets and sizes the dialog with pack; an exception from jbInit is printed and
   * swallowed, and in that case pack is not reached.
   */
  public Dialog_Habilitacoes(Frame frame, String title, boolean modal, CHabilitacoes _handler) {

    super(frame, title, modal);
    handler = _handler;
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * No owner frame, empty title and modal, so showing the dialog blocks the caller until one of
   * the buttons hides it.
   */
  public Dialog_Habilitacoes(CHabilitacoes _handler) {
    this(null, "", true, _handler);
  }

  /**
   * Places every component by absolute bounds on panel1, which becomes the view of a scroll pane
   * whose scroll bars are both disabled, so the panel's preferred size alone decides how much pack
   * makes visible.
   */
  private void jbInit() throws Exception {

    contentPane = (JPanel) this.getContentPane();
    contentPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    contentPane.setLayout(new BorderLayout());
    scrollPane.setAlignmentX( (float) 0.5);
    scrollPane.setAutoscrolls(false);
    scrollPane.setDebugGraphicsOptions(0);
    scrollPane.setDoubleBuffered(false);
    scrollPane.setOpaque(true);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

  // Title label centred over the first columns in the bold common font; it is added to the panel
  // near the end of jbInit.
  JLabel jLabel_titulo = new JLabel("Classificação da Vantagem Competitiva");
  jLabel_titulo.setBounds(new Rectangle(45, 10, 270, 18));
  jLabel_titulo.setOpaque(true);
  jLabel_titulo.setHorizontalAlignment(SwingConstants.CENTER);
  jLabel_titulo.setFont(fmeComum.letra_bold);

  this.setResizable(false);
  // The scroll pane becomes the content pane; the fixed size set next is replaced when the
  // constructor calls pack, which sizes the dialog from the panel's preferred size.
  this.setContentPane(scrollPane);
  this.setSize(new Dimension(522, 158));

  JLabel jLabel_Frame = new JLabel();
  // Border rectangle from (20,20) to (640,365) that encloses the questions, score and scale table;
  // it is added to the panel last so it sits beneath the other components in z-order.
  jLabel_Frame.setBounds(new Rectangle(20,  20, 620, 345));
  jLabel_Frame.setText( "");
  Border border = BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1);
  jLabel_Frame.setBorder(border);

  lbl_valiosa = new JLabel("Valiosa?");
  lbl_rara = new JLabel("Rara?");
  lbl_dificil = new JLabel("Difícil de imitar?");
  lbl_explorada = new JLabel("Explorada pela Organização?");
  lbl_pontuacao = new JLabel("Pontuação");
  lbl_escala = new JLabel("Escala");

  // The four question labels are stacked every 25 pixels from y 50, and each question's Sim and
  // Não boxes share that y at x 220 and 270.
  lbl_valiosa.setBounds(new Rectangle(45, 50, 200, 18));
  lbl_valiosa.setFont(fmeComum.letra);

  panel1.add(lbl_valiosa, null);
  lbl_rara.setBounds(new Rectangle(45, 75, 200, 18));
  lbl_rara.setFont(fmeComum.letra);
  panel1.add(lbl_rara, null);

  lbl_dificil.setBounds(new Rectangle(45, 100, 200, 18));
  lbl_dificil.setFont(fmeComum.letra);
  panel1.add(lbl_dificil, null);

  lbl_explorada.setBounds(new Rectangle(45, 125, 200, 18));
  lbl_explorada.setFont(fmeComum.letra);
  panel1.add(lbl_explorada, null);

  // The score caption and the read-only score field below it sit at x 545, the same column as the
  // Pontuação cells of the scale table, so they line up vertically.
  lbl_pontuacao.setBounds(new Rectangle(545, 100, 70, 18));
  lbl_pontuacao.setFont(fmeComum.letra);
  lbl_pontuacao.setHorizontalAlignment(SwingConstants.CENTER);
  panel1.add(lbl_pontuacao, null);

  lbl_escala.setBounds(new Rectangle(45, 175, 200, 18));
  lbl_escala.setFont(fmeComum.letra_bold);
  panel1.add(lbl_escala, null);

  // Scale table: header row followed by five answer rows
  int y = 200;
  int x = 45;
  // w holds the width of the previous cell; each x+=w+2 steps past it plus a 2-pixel gap, so the
  // six columns start at 45, 107, 169, 241, 343 and 545, the last ending at 615.
  int w = 0;
  // Header row is 35 pixels tall so the two-line HTML captions fit; the answer rows below use 20.
  int h = 35;

  this.lbl_2_valiosa = getJLabel("Valiosa?");
  this.lbl_2_valiosa.setBounds(new Rectangle(x, y, w=60, h));
  panel1.add(this.lbl_2_valiosa, null);

  this.lbl_2_rara = getJLabel("Rara?");
  this.lbl_2_rara.setBounds(new Rectangle(x+=w+2, y, w=60, h));
  panel1.add(this.lbl_2_rara, null);

  this.lbl_2_dificil = getJLabel("<html><center>Difícil<br>de imitar?</center></html>");
  this.lbl_2_dificil.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_2_dificil, null);

  this.lbl_2_explorada = getJLabel("<html><center>Explorada pela<br>Organização?</center></html>");
  this.lbl_2_explorada.setBounds(new Rectangle(x+=w+2, y, w=100, h));
  panel1.add(this.lbl_2_explorada, null);

  this.lbl_2_impacto = getJLabel("<html><center>Impacto na Competitividade</center></html>");
  this.lbl_2_impacto.setBounds(new Rectangle(x+=w+2, y, w=200, h));
  panel1.add(this.lbl_2_impacto, null);

  this.lbl_2_pontuacao = getJLabel("Pontuação");
  this.lbl_2_pontuacao.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_2_pontuacao, null);

  // Each row starts 2 pixels below the previous one, so after the header at y 200 the answer rows
  // start at 237, 259, 281, 303 and 325, the last ending at 345 inside the frame.
  y += h+2;
  h = 20;
  x = 45;


  // Row 1: Não to Valiosa scores 1, the first branch of refresh_fields; the blank cells mean the
  // later questions do not count on this row.
  this.lbl_r1_valiosa = getJLabel_Resp("Não");
  this.lbl_r1_valiosa.setBounds(new Rectangle(x, y, w=60, h));
  panel1.add(this.lbl_r1_valiosa, null);

  this.lbl_r1_rara = getJLabel_Resp("");
  this.lbl_r1_rara.setBounds(new Rectangle(x+=w+2, y, w=60, h));
  panel1.add(this.lbl_r1_rara, null);

  this.lbl_r1_dificil = getJLabel_Resp("");
  this.lbl_r1_dificil.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r1_dificil, null);

  this.lbl_r1_explorada = getJLabel_Resp("");
  this.lbl_r1_explorada.setBounds(new Rectangle(x+=w+2, y, w=100, h));
  panel1.add(this.lbl_r1_explorada, null);

  this.lbl_r1_impacto = getJLabel_Resp("Desvantagem competitiva");
  this.lbl_r1_impacto.setBounds(new Rectangle(x+=w+2, y, w=200, h));
  panel1.add(this.lbl_r1_impacto, null);

  this.lbl_r1_pontuacao = getJLabel_Resp("1");
  this.lbl_r1_pontuacao.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r1_pontuacao, null);

  y += h+2;
  h = 20;
  x = 45;

  // Row 2: Sim then Não to Rara scores 2, matching the second branch of refresh_fields.
  this.lbl_r2_valiosa = getJLabel_Resp("Sim");
  this.lbl_r2_valiosa.setBounds(new Rectangle(x, y, w=60, h));
  panel1.add(this.lbl_r2_valiosa, null);

  this.lbl_r2_rara = getJLabel_Resp("Não");
  this.lbl_r2_rara.setBounds(new Rectangle(x+=w+2, y, w=60, h));
  panel1.add(this.lbl_r2_rara, null);

  this.lbl_r2_dificil = getJLabel_Resp("");
  this.lbl_r2_dificil.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r2_dificil, null);

  this.lbl_r2_explorada = getJLabel_Resp("");
  this.lbl_r2_explorada.setBounds(new Rectangle(x+=w+2, y, w=100, h));
  panel1.add(this.lbl_r2_explorada, null);

  this.lbl_r2_impacto = getJLabel_Resp("Equilíbrio na competitividade");
  this.lbl_r2_impacto.setBounds(new Rectangle(x+=w+2, y, w=200, h));
  panel1.add(this.lbl_r2_impacto, null);

  this.lbl_r2_pontuacao = getJLabel_Resp("2");
  this.lbl_r2_pontuacao.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r2_pontuacao, null);

  y += h+2;
  h = 20;
  x = 45;
  // Row 3: a first Não at Difícil de imitar scores 3.
  this.lbl_r3_valiosa = getJLabel_Resp("Sim");
  this.lbl_r3_valiosa.setBounds(new Rectangle(x, y, w=60, h));
  panel1.add(this.lbl_r3_valiosa, null);

  this.lbl_r3_rara = getJLabel_Resp("Sim");
  this.lbl_r3_rara.setBounds(new Rectangle(x+=w+2, y, w=60, h));
  panel1.add(this.lbl_r3_rara, null);

  this.lbl_r3_dificil = getJLabel_Resp("Não");
  this.lbl_r3_dificil.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r3_dificil, null);

  this.lbl_r3_explorada = getJLabel_Resp("");
  this.lbl_r3_explorada.setBounds(new Rectangle(x+=w+2, y, w=100, h));
  panel1.add(this.lbl_r3_explorada, null);

  this.lbl_r3_impacto = getJLabel_Resp("Vantagem competitiva temporária");
  this.lbl_r3_impacto.setBounds(new Rectangle(x+=w+2, y, w=200, h));
  panel1.add(this.lbl_r3_impacto, null);

  this.lbl_r3_pontuacao = getJLabel_Resp("3");
  this.lbl_r3_pontuacao.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r3_pontuacao, null);

  y += h+2;
  h = 20;
  x = 45;
  // Row 4: three Sim and Não to Explorada scores 4.
  this.lbl_r4_valiosa = getJLabel_Resp("Sim");
  this.lbl_r4_valiosa.setBounds(new Rectangle(x, y, w=60, h));
  panel1.add(this.lbl_r4_valiosa, null);

  this.lbl_r4_rara = getJLabel_Resp("Sim");
  this.lbl_r4_rara.setBounds(new Rectangle(x+=w+2, y, w=60, h));
  panel1.add(this.lbl_r4_rara, null);

  this.lbl_r4_dificil = getJLabel_Resp("Sim");
  this.lbl_r4_dificil.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r4_dificil, null);

  this.lbl_r4_explorada = getJLabel_Resp("Não");
  this.lbl_r4_explorada.setBounds(new Rectangle(x+=w+2, y, w=100, h));
  panel1.add(this.lbl_r4_explorada, null);

  this.lbl_r4_impacto = getJLabel_Resp("Vantagem competitiva por explorar");
  this.lbl_r4_impacto.setBounds(new Rectangle(x+=w+2, y, w=200, h));
  panel1.add(this.lbl_r4_impacto, null);

  this.lbl_r4_pontuacao = getJLabel_Resp("4");
  this.lbl_r4_pontuacao.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r4_pontuacao, null);

  y += h+2;
  h = 20;
  x = 45;
  // Row 5: all four Sim scores 5, the only row with every cell filled.
  this.lbl_r5_valiosa = getJLabel_Resp("Sim");
  this.lbl_r5_valiosa.setBounds(new Rectangle(x, y, w=60, h));
  panel1.add(this.lbl_r5_valiosa, null);

  this.lbl_r5_rara = getJLabel_Resp("Sim");
  this.lbl_r5_rara.setBounds(new Rectangle(x+=w+2, y, w=60, h));
  panel1.add(this.lbl_r5_rara, null);

  this.lbl_r5_dificil = getJLabel_Resp("Sim");
  this.lbl_r5_dificil.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r5_dificil, null);

  this.lbl_r5_explorada = getJLabel_Resp("Sim");
  this.lbl_r5_explorada.setBounds(new Rectangle(x+=w+2, y, w=100, h));
  panel1.add(this.lbl_r5_explorada, null);

  this.lbl_r5_impacto = getJLabel_Resp("Vantagem competitiva sustentável");
  this.lbl_r5_impacto.setBounds(new Rectangle(x+=w+2, y, w=200, h));
  panel1.add(this.lbl_r5_impacto, null);

  this.lbl_r5_pontuacao = getJLabel_Resp("5");
  this.lbl_r5_pontuacao.setBounds(new Rectangle(x+=w+2, y, w=70, h));
  panel1.add(this.lbl_r5_pontuacao, null);

  // The Sim and Não boxes of each question share one MyButtonGroup; both route their clicks to
  // refresh_fields with the question's key, and any exception thrown there is discarded inside the
  // listener.
  jCheckBox_valiosa_Sim = new JCheckBox("Sim");
  jCheckBox_valiosa_Sim.setBounds(new Rectangle(220, 50, 47, 17));
  jCheckBox_valiosa_Sim.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("valiosa");
     }
     catch (Exception e1) {
     }
   }
  });

  jCheckBox_valiosa_Nao = new JCheckBox("Não");
  jCheckBox_valiosa_Nao.setBounds(new Rectangle(270, 50, 47, 17));
  jCheckBox_valiosa_Nao.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("valiosa");
     }
     catch (Exception e1) {
     }
   }
  });

  jButtonGroup_valiosa = new MyButtonGroup();
  jButtonGroup_valiosa.add(jCheckBox_valiosa_Sim);
  jButtonGroup_valiosa.add(jCheckBox_valiosa_Nao);

  panel1.add(jCheckBox_valiosa_Sim, null);
  panel1.add(jCheckBox_valiosa_Nao, null);

  // Same wiring for Rara with key "rara", 25 pixels below Valiosa.
  jCheckBox_rara_Sim = new JCheckBox("Sim");
  jCheckBox_rara_Sim.setBounds(new Rectangle(220, 75, 47, 17));
  jCheckBox_rara_Sim.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("rara");
     }
     catch (Exception e1) {
     }
   }
  });

  jCheckBox_rara_Nao = new JCheckBox("Não");
  jCheckBox_rara_Nao.setBounds(new Rectangle(270, 75, 47, 17));
  jCheckBox_rara_Nao.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("rara");
     }
     catch (Exception e1) {
     }
   }
  });

  jButtonGroup_rara = new MyButtonGroup();
  jButtonGroup_rara.add(jCheckBox_rara_Sim);
  jButtonGroup_rara.add(jCheckBox_rara_Nao);

  panel1.add(jCheckBox_rara_Sim, null);
  panel1.add(jCheckBox_rara_Nao, null);

  // Same wiring for Difícil with key "dificil".
  jCheckBox_dificil_Sim = new JCheckBox("Sim");
  jCheckBox_dificil_Sim.setBounds(new Rectangle(220, 100, 47, 17));
  jCheckBox_dificil_Sim.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("dificil");
     }
     catch (Exception e1) {
     }
   }
  });

  jCheckBox_dificil_Nao = new JCheckBox("Não");
  jCheckBox_dificil_Nao.setBounds(new Rectangle(270, 100, 47, 17));
  jCheckBox_dificil_Nao.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("dificil");
     }
     catch (Exception e1) {
     }
   }
  });

  jButtonGroup_dificil = new MyButtonGroup();
  jButtonGroup_dificil.add(jCheckBox_dificil_Sim);
  jButtonGroup_dificil.add(jCheckBox_dificil_Nao);

  panel1.add(jCheckBox_dificil_Sim, null);
  panel1.add(jCheckBox_dificil_Nao, null);

  // Same wiring for Explorada with key "explorada"; nothing in upd_fields depends on this answer.
  jCheckBox_explorada_Sim = new JCheckBox("Sim");
  jCheckBox_explorada_Sim.setBounds(new Rectangle(220, 125, 47, 17));
  jCheckBox_explorada_Sim.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("explorada");
     }
     catch (Exception e1) {
     }
   }
  });

  jCheckBox_explorada_Nao = new JCheckBox("Não");
  jCheckBox_explorada_Nao.setBounds(new Rectangle(270, 125, 47, 17));
  jCheckBox_explorada_Nao.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     try {
       refresh_fields("explorada");
     }
     catch (Exception e1) {
     }
   }
  });

  jButtonGroup_explorada = new MyButtonGroup();
  jButtonGroup_explorada.add(jCheckBox_explorada_Sim);
  jButtonGroup_explorada.add(jCheckBox_explorada_Nao);

  panel1.add(jCheckBox_explorada_Sim, null);
  panel1.add(jCheckBox_explorada_Nao, null);

  // The score field is neither editable nor focusable; its text changes only through
  // refresh_fields, set_values or Limpar.
  jTextField_pontuacao = new JTextField();
  jTextField_pontuacao.setBounds(new Rectangle(545, 125, 70, 18));
  jTextField_pontuacao.setHorizontalAlignment(SwingConstants.CENTER);
  jTextField_pontuacao.setEditable(false);
  jTextField_pontuacao.setFocusable(false);

  panel1.add(jTextField_pontuacao, null);

    // The frame ends at 365 and the buttons below it at 400.
    heigth = jLabel_Frame.getY() + jLabel_Frame.getHeight() + 45;

  // Buttons sit at y 380 in a row ending at x 640, the frame's right edge: Limpar at 440,
  // Confirmar at 510, Cancelar at 580, each 60 wide with 10-pixel gaps.
  jButton_Cancel.setBounds(new Rectangle(580, 380, 60, 20));
  jButton_Cancel.setText("Cancelar");
  jButton_Cancel.setFont(fmeComum.letra);
  jButton_Cancel.addActionListener(new Dialog_Habilitacoes_jButton_Cancel_actionAdapter(this));
  panel1.add(jButton_Cancel, null);

  jButton_Limpar.setBounds(new Rectangle(440, 380, 60, 20));
  jButton_Limpar.setText("Limpar");
  jButton_Limpar.setFont(fmeComum.letra);
  jButton_Limpar.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent e) {
     jButton_Limpar_actionPerformed(e);
   }
  });
  panel1.add(jButton_Limpar, null);

  jButton_Ok.setBounds(new Rectangle(510, 380, 60, 20));
  jButton_Ok.setText("Confirmar");
  jButton_Ok.setFont(fmeComum.letra);
  jButton_Ok.addActionListener(new Dialog_Habilitacoes_jButton_Ok_actionAdapter(this));
  panel1.add(jButton_Ok, null);

  // A null layout set before the panel is first validated keeps every setBounds above as given.
  panel1.setLayout(null);
  panel1.add(jLabel_titulo, null);
  panel1.add(jLabel_Frame, null);

  // Bounds and preferred size are both set because the viewport and pack read the preferred size;
  // 660 x 410 covers the frame plus margins.
  panel1.setBounds(new Rectangle(0, 0, 660, heigth));
  panel1.setPreferredSize(new Dimension(660, heigth));

  scrollPane.getViewport().add(panel1);

}

  /**
   * Builds a header cell of the scale table: opaque so the light grey background is painted, with
   * centred text in the common font.
   */
  JLabel getJLabel(String texto){
    JLabel label = new JLabel(texto);
    label.setFont(fmeComum.letra);
    label.setOpaque(true);
    label.setHorizontalAlignment(SwingConstants.CENTER);
    label.setBackground(new Color(230,230,230));
    return label;
  }

  /**
   * Builds a body cell of the scale table: not made opaque, centred text, outlined in the same
   * light grey as the header background.
   */
  JLabel getJLabel_Resp(String texto){
    JLabel label = new JLabel(texto);
    label.setFont(fmeComum.letra);
    label.setHorizontalAlignment(SwingConstants.CENTER);
    label.setBorder(new LineBorder(new Color(230,230,230)));
    return label;
  }

  /**
   * Required by PropertyChangeListener; does nothing.
   */
  public void propertyChange(PropertyChangeEvent e) {

   }

  // Each question is only enabled when the previous one was answered "S"
  void upd_fields(String field){

    // For "valiosa", Rara is disabled first and re-enabled only when Valiosa reads Sim; with any
    // other answer, including none, the three later questions are deselected. The call then
    // continues with "rara" so the whole chain is re-evaluated, e.g. switching Valiosa to Não
    // disables Rara, then Difícil, then Explorada in turn.
    if (field.equals("valiosa")){
      jCheckBox_rara_Sim.setEnabled(false);
      jCheckBox_rara_Nao.setEnabled(false);

      if (!get_valiosa(true).equals("S")) {
        jCheckBox_rara_Sim.setSelected(false);
        jCheckBox_rara_Nao.setSelected(false);
        jCheckBox_dificil_Sim.setSelected(false);
        jCheckBox_dificil_Nao.setSelected(false);
        jCheckBox_explorada_Sim.setSelected(false);
        jCheckBox_explorada_Nao.setSelected(false);
      }
      else{
        jCheckBox_rara_Sim.setEnabled(true);
        jCheckBox_rara_Nao.setEnabled(true);
      }

      upd_fields("rara");

      return;
    }

    // One step down: Difícil is enabled only when Rara is Sim; otherwise Difícil and Explorada are
    // deselected before re-evaluating from "dificil".
    if (field.equals("rara")){
      jCheckBox_dificil_Sim.setEnabled(false);
      jCheckBox_dificil_Nao.setEnabled(false);


      if (!get_rara(true).equals("S")) {
        jCheckBox_dificil_Sim.setSelected(false);
        jCheckBox_dificil_Nao.setSelected(false);
        jCheckBox_explorada_Sim.setSelected(false);
        jCheckBox_explorada_Nao.setSelected(false);
      }
      else{
        jCheckBox_dificil_Sim.setEnabled(true);
        jCheckBox_dificil_Nao.setEnabled(true);
      }

      upd_fields("dificil");

      return ;
    }

    // Last link of the chain: Explorada depends on Difícil, and there is nothing further to
    // recurse into; any other key leaves every box unchanged.
    if (field.equals("dificil")){
      jCheckBox_explorada_Sim.setEnabled(false);
      jCheckBox_explorada_Nao.setEnabled(false);

      if (!get_dificil(true).equals("S")) {
        jCheckBox_explorada_Sim.setSelected(false);
        jCheckBox_explorada_Nao.setSelected(false);
      }
      else{
        jCheckBox_explorada_Sim.setEnabled(true);
        jCheckBox_explorada_Nao.setEnabled(true);
      }
    }
  }

  void refresh_fields(String field){
    // Runs the cascade first, so the score is computed from the state left after dependent answers
    // were cleared.
    upd_fields(field);

    String pontuacao = "";

    // The score is the position of the first Não in question order, or 5 when Explorada is Sim
    // past three non-Não answers; e.g. Sim, Sim, Não gives 3 whatever Explorada holds, and the
    // empty string stays when no branch matches.
    if (get_valiosa(true).equals("N"))
      pontuacao = "1";
    else
      if (get_rara(true).equals("N"))
        pontuacao = "2";
      else
        if (get_dificil(true).equals("N"))
          pontuacao = "3";
        else
          if (get_explorada(true).equals("N"))
            pontuacao = "4";
          else
            if (get_explorada(true).equals("S"))
              pontuacao = "5";

    jTextField_pontuacao.setText(pontuacao);
  }

  /**
   * Stores the snapshot and mirrors it onto the controls; a value other than "S" or "N" leaves
   * both boxes of that question unselected. Arguments must not be null, since each is compared
   * with equals. Neither upd_fields nor refresh_fields runs here, so enablement and the score
   * shown come from this call until the next click.
   */
  void set_values(String valiosa, String rara, String dificil, String explorada, String pontuacao){

    valiosa_old = valiosa;
    rara_old = rara;
    dificil_old = dificil;
    explorada_old = explorada;
    pontuacao_old = pontuacao;

    jCheckBox_valiosa_Sim.setSelected(valiosa.equals("S") ? true : false);
    jCheckBox_valiosa_Nao.setSelected(valiosa.equals("N") ? true : false);

    jCheckBox_rara_Sim.setSelected(rara.equals("S") ? true : false);
    jCheckBox_rara_Nao.setSelected(rara.equals("N") ? true : false);

    jCheckBox_dificil_Sim.setSelected(dificil.equals("S") ? true : false);
    jCheckBox_dificil_Nao.setSelected(dificil.equals("N") ? true : false);

    jCheckBox_explorada_Sim.setSelected(explorada.equals("S") ? true : false);
    jCheckBox_explorada_Nao.setSelected(explorada.equals("N") ? true : false);

    jTextField_pontuacao.setText(pontuacao);
  }

  /**
   * With edit true, reads the checkboxes, which is how refresh_fields and upd_fields use it; with
   * edit false, returns the snapshot unless ok is set. The other getters follow the same rule.
   */
  String get_valiosa(boolean edit){
    if (!ok && !edit)
      return valiosa_old;
    return resposta(jCheckBox_valiosa_Sim, jCheckBox_valiosa_Nao);
  }

  String get_rara(boolean edit){
    if (!ok && !edit)
      return rara_old;
    return resposta(jCheckBox_rara_Sim, jCheckBox_rara_Nao);
  }

  String get_dificil(boolean edit){
    if (!ok && !edit)
      return dificil_old;
    return resposta(jCheckBox_dificil_Sim, jCheckBox_dificil_Nao);
  }

  String get_explorada(boolean edit){
    if (!ok && !edit)
      return explorada_old;
    return resposta(jCheckBox_explorada_Sim, jCheckBox_explorada_Nao);
  }

  /**
   * Reads the score field rather than recomputing, so the result is whatever the last
   * refresh_fields, set_values or Limpar left there.
   */
  String get_pontuacao(boolean edit){
    if (!ok && !edit)
      return pontuacao_old;
    return jTextField_pontuacao.getText();
  }

  /**
   * Returns "S", "N" or "" for no answer; if both boxes were selected, Não would win because it is
   * checked second.
   */
  String resposta(JCheckBox sim, JCheckBox nao){

    String pergunta = (sim.isSelected())?"S":"";
    pergunta = (nao.isSelected())?"N":pergunta;

    return pergunta;
  }

  /**
   * Reads the answers the same way resposta does, then walks the chain: a question must be
   * answered only while every earlier one is Sim, so a Não ends validation, e.g. Valiosa Não is
   * accepted with the rest blank. A missing answer shows a message and keeps the dialog open with
   * ok unchanged.
   */
  void jButton_Ok_actionPerformed(ActionEvent e) {

    String pergunta_valiosa = (jCheckBox_valiosa_Sim.isSelected())?"S":"";
    pergunta_valiosa = (jCheckBox_valiosa_Nao.isSelected())?"N":pergunta_valiosa;

    String pergunta_rara = (jCheckBox_rara_Sim.isSelected())?"S":"";
    pergunta_rara = (jCheckBox_rara_Nao.isSelected())?"N":pergunta_rara;

    String pergunta_dificil = (jCheckBox_dificil_Sim.isSelected())?"S":"";
    pergunta_dificil = (jCheckBox_dificil_Nao.isSelected())?"N":pergunta_dificil;

    String pergunta_explorada = (jCheckBox_explorada_Sim.isSelected())?"S":"";
    pergunta_explorada = (jCheckBox_explorada_Nao.isSelected())?"N":pergunta_explorada;

    if (pergunta_valiosa.equals("")){
      JOptionPane.showMessageDialog(null, "P.f. responda à questão 'Valiosa?'.");
      return;
    }
    else
      if (pergunta_valiosa.equals("S")){
        if (pergunta_rara.equals("")){
          JOptionPane.showMessageDialog(null, "P.f. responda à questão 'Rara?'.");
          return;
        }
        else
          if (pergunta_rara.equals("S")){
            if (pergunta_dificil.equals("")){
              JOptionPane.showMessageDialog(null, "P.f. responda à questão 'Dificil de imitar?'.");
              return;
            }
            else
              if (pergunta_dificil.equals("S")){
                  if (pergunta_explorada.equals("")){
                    JOptionPane.showMessageDialog(null, "P.f. responda à questão 'Explorada pela Organização?'.");
                    return;
                  }
              }
          }
      }

    // Setting ok before hiding makes the getters with edit false return the edited values once the
    // modal show call returns to the caller.
    ok = true;
    this.hide();
  }

  void jButton_Cancel_actionPerformed(ActionEvent e) {
    // Hides without touching ok, so getters with edit false still return the set_values snapshot
    // unless ok was already set on this instance.
    this.hide();
  }

  void jButton_Limpar_actionPerformed(ActionEvent e) {

    // Option index 0 ("Sim") equals YES_OPTION; choosing Não or closing the prompt leaves every
    // answer untouched and the dialog open.
    Object[] options = { "   Sim   ", "   Não   " };
    int n = JOptionPane.showOptionDialog(this,
        "Confirma que pretende limpar os dados?", "Aviso",
        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
        null, options, options[0]);
    if (n == JOptionPane.YES_OPTION) {

      // Clears the four groups and empties the score, then closes with ok set, so the getters read
      // the cleared controls instead of the snapshot.
      jButtonGroup_valiosa.clearSelection();
      jButtonGroup_rara.clearSelection();
      jButtonGroup_dificil.clearSelection();
      jButtonGroup_explorada.clearSelection();
      jTextField_pontuacao.setText("");

      ok = true;
      this.hide();
    }
  }


}

/**
 * Forwards Confirmar clicks to jButton_Ok_actionPerformed on the dialog it was built with.
 */
class Dialog_Habilitacoes_jButton_Ok_actionAdapter implements ActionListener {
  Dialog_Habilitacoes adaptee;

  Dialog_Habilitacoes_jButton_Ok_actionAdapter(Dialog_Habilitacoes adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_Ok_actionPerformed(e);
  }
}

/**
 * Forwards Cancelar clicks to jButton_Cancel_actionPerformed on the dialog it was built with.
 */
class Dialog_Habilitacoes_jButton_Cancel_actionAdapter implements ActionListener {
  Dialog_Habilitacoes adaptee;

  Dialog_Habilitacoes_jButton_Cancel_actionAdapter(Dialog_Habilitacoes adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_Cancel_actionPerformed(e);
  }
}
